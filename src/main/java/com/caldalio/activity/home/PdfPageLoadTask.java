/*
 * Renders the first pages of OfficePreviewActivity off the main thread, then refreshes its list on
 * the main thread. onPostExecute does nothing if the activity is no longer alive; otherwise it
 * hides the loading bar, clears showHint and notifies the adapter.
 */
package com.caldalio.activity.home;

import android.os.AsyncTask;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.quavanex.baselibrary.tool.FileUtils;

class PdfPageLoadTask extends AsyncTask<Void, Void, Void> {
  final OfficePreviewActivity activity;

  final String path;

  PdfPageLoadTask(OfficePreviewActivity activity, String path) {
    this.activity = activity;
    this.path = path;
  }

  @Override
  protected Void doInBackground(Void... voids) {
    activity.renderInitialPages();
    return null;
  }

  @Override
  protected void onPostExecute(Void aVoid) {
    if (!ActivityUtils.isActivityAlive(activity.mContext)) {
      return;
    }

    activity.docBarLoading.setVisibility(View.GONE);
    activity.showHint = false;
    activity.adapter.notifyDataSetChanged();

    // While pageSelectable is set, the file at path is copied to duplicatePath and the flag is
    // cleared, so the copy happens once each time the flag is set.
    if (activity.pageSelectable) {
      FileUtils.copyFile(path, activity.duplicatePath);
      activity.pageSelectable = false;
    }
  }
}
