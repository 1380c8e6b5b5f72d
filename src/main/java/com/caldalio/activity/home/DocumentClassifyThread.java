/*
 * Background thread that sorts documents by path suffix, appends that suffix to each title and
 * passes each one to DocPrintActivity.addDocument with a type code: 3 for .pdf, 2 for .doc and
 * .docx, 4 for .txt. Any other ending, including upper-case ones such as .PDF, is skipped. When
 * the loop ends, it switches to the UI thread to hide the loading dialog and either copies allDocs
 * into shownDocs and refreshes the adapter, or shows the empty layout.
 */
package com.caldalio.activity.home;

import android.view.View;

import com.caldalio.entity.Document;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.List;

class DocumentClassifyThread extends Thread {
  final DocPrintActivity activity;

  final List documents;

  DocumentClassifyThread(DocPrintActivity activity, List documents) {
    this.activity = activity;
    this.documents = documents;
  }

  @Override
  public void run() {
    // The raw list is cast unchecked, so each element must be a Document.
    for (Document document : (List<Document>) documents) {
      String path = document.getPath();
      if (path.endsWith(".pdf")) {
        document.setTitle(document.getTitle() + ".pdf");
        activity.addDocument(document, 3);
      } else if (path.endsWith(".doc")) {
        LogUtils.log("=======docEntity=path====" + path);
        document.setTitle(document.getTitle() + ".doc");
        activity.addDocument(document, 2);
      } else if (path.endsWith(".docx")) {
        document.setTitle(document.getTitle() + ".docx");
        activity.addDocument(document, 2);
      } else if (path.endsWith(".txt")) {
        document.setTitle(document.getTitle() + ".txt");
        activity.addDocument(document, 4);
      }
    }
    activity.runOnUiThread(() -> {
      activity.hideLoadingDialog();
      if (activity.allDocs.size() > 0) {
        activity.shownDocs.addAll(activity.allDocs);
        activity.adapter.notifyDataSetChanged();
      } else {
        activity.layNoData.setVisibility(View.VISIBLE);
      }
    });
  }
}
