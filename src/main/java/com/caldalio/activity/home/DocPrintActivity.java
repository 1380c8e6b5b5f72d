/*
 * Lists documents found by a DocumentScanTask, filters them by four tabs and, when one is tapped,
 * turns the stored page texts into bitmaps before opening a preview. Scan results go to a
 * DocumentClassifyThread, and addDocument turns a Document into a DocEntity appended to allDocs.
 * Tab handlers refill shownDocs from allDocs or a cached per-type subset and refresh the adapter
 * built on that list. A tap starts DocOpenRunnable on a new thread, which posts DocPageUpdater
 * back to the UI thread to draw each entry of pageTexts into tvContent and capture it into the
 * static bitmaps list; onRestart recycles and empties that list.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.FileUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.DocListAdapter;
import com.caldalio.entity.DocEntity;
import com.caldalio.entity.Document;
import com.caldalio.tool.DocumentScanTask;
import com.caldalio.utils.CacheUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class DocPrintActivity extends BaseActivity implements DocListAdapter.OnDocClickListener {
    TextView textTitle;
    TextView tvContent;
    TextView tvAll;
    TextView tvWord;
    TextView tvText;
    TextView tvPdf;
    LinearLayout layNoData;
    RecyclerView recycler;
    View viewAll;
    View viewWord;
    View viewPdf;
    View viewText;

    /**
     * Every entry added by addDocument; the source for the All tab and for building the per-type
     * caches below.
     */
    List<DocEntity> allDocs;
    /**
     * Per-type subsets of allDocs, null until their tab is first chosen, then built once and
     * reused on later selections.
     */
    private List<DocEntity> wordDocs;
    private List<DocEntity> pdfDocs;
    private List<DocEntity> textDocs;

    /**
     * Selected tab: 1 All, 2 Word, 3 Pdf, 4 Text, matching the cases in highlightTab and
     * filterDocs.
     */
    private int currentTab = 1;

    /**
     * Resets all four tabs to the unselected look (btn_tran indicator, doc_tab_selected_text
     * colour, normal weight), then marks only the requested tab black, bold and with the
     * doc_tab_indicator colour; a value outside 1 to 4 leaves every tab unselected.
     */
    private void highlightTab(int tab) {
        viewAll.setBackgroundResource(R.drawable.btn_tran);
        viewPdf.setBackgroundResource(R.drawable.btn_tran);
        viewText.setBackgroundResource(R.drawable.btn_tran);
        viewWord.setBackgroundResource(R.drawable.btn_tran);
        tvAll.setTextColor(ResourceUtils.getColor((Context) mContext, R.color.doc_tab_selected_text));
        tvWord.setTextColor(ResourceUtils.getColor((Context) mContext, R.color.doc_tab_selected_text));
        tvPdf.setTextColor(ResourceUtils.getColor((Context) mContext, R.color.doc_tab_selected_text));
        tvText.setTextColor(ResourceUtils.getColor((Context) mContext, R.color.doc_tab_selected_text));
        tvAll.getPaint().setFakeBoldText(false);
        tvWord.getPaint().setFakeBoldText(false);
        tvPdf.getPaint().setFakeBoldText(false);
        tvText.getPaint().setFakeBoldText(false);
        switch (tab) {
            case 1:
                tvAll.setTextColor(Color.BLACK);
                tvAll.getPaint().setFakeBoldText(true);
                viewAll.setBackgroundColor(ResourceUtils.getColor((Context) mContext, R.color.doc_tab_indicator));
                break;
            case 2:
                tvWord.setTextColor(Color.BLACK);
                tvWord.getPaint().setFakeBoldText(true);
                viewWord.setBackgroundColor(ResourceUtils.getColor((Context) mContext, R.color.doc_tab_indicator));
                break;
            case 3:
                tvPdf.setTextColor(Color.BLACK);
                tvPdf.getPaint().setFakeBoldText(true);
                viewPdf.setBackgroundColor(ResourceUtils.getColor((Context) mContext, R.color.doc_tab_indicator));
                break;
            case 4:
                tvText.setTextColor(Color.BLACK);
                tvText.getPaint().setFakeBoldText(true);
                viewText.setBackgroundColor(ResourceUtils.getColor((Context) mContext, R.color.doc_tab_indicator));
                break;
            default:
                break;
        }
    }

    DocListAdapter adapter;

    /**
     * Backs the adapter; filterDocs only clears and refills it in place, never replaces it, so
     * refreshList can notify the adapter of the new contents.
     */
    List<DocEntity> shownDocs;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_doc_print;
    }

    @Override
    protected void initView() {
        // The lists exist before the adapter is built so it receives a non-null shownDocs; the
        // loading dialog is shown before the scan starts.
        shownDocs = new ArrayList<>();
        allDocs = new ArrayList<>();
        adapter = new DocListAdapter(mContext, shownDocs);
        recycler.setAdapter(adapter);
        adapter.setListener(this);
        showLoadingDialog();

        // The scan hands its List<Document> to this callback, which passes it on to a new
        // DocumentClassifyThread.
        new DocumentScanTask(this, iOCallback -> {
            processDocuments(iOCallback);
        }).execute();
    }

    private void processDocuments(List<Document> iOCallback) {
        new DocumentClassifyThread(this, iOCallback).start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Frees the page bitmaps captured on an earlier visit so they do not accumulate when the
        // user returns and taps another document.
        for (Bitmap b : bitmaps) {
            b.recycle();
        }
        bitmaps.clear();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText(R.string.doc_print_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.image_back) {
            finish();
        }
    }

    /**
     * Each tab click stores the tab number, redraws the highlight and refilters the list, in that
     * order; other view ids are ignored.
     */
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.layoutAll:
                currentTab = 1;
                highlightTab(currentTab);
                filterDocs(currentTab);
                break;

            case R.id.layoutWord:
                currentTab = 2;
                highlightTab(currentTab);
                filterDocs(currentTab);
                break;

            case R.id.layoutPdf:
                currentTab = 3;
                highlightTab(currentTab);
                filterDocs(currentTab);
                break;

            case R.id.layoutText:
                currentTab = 4;
                highlightTab(currentTab);
                filterDocs(currentTab);
                break;

            default:
                break;
        }
    }

    /**
     * Tabs 2 to 4 keep entries whose docType equals the tab number. Example: with allDocs of types
     * 2, 3 and 2, choosing tab 2 builds wordDocs with the two type-2 entries; choosing tab 2 again
     * reuses that cached list.
     */
    private void filterDocs(int tab) {
        shownDocs.clear();
        switch (tab) {
            case 1:
                // An empty allDocs shows the no-data view here; refreshList would also show it,
                // since shownDocs stays empty.
                if (allDocs.size() > 0) {
                    shownDocs.addAll(allDocs);
                } else {
                    layNoData.setVisibility(View.VISIBLE);
                }
                refreshList();
                break;
            case 2:
                if (wordDocs == null) {
                    wordDocs = new ArrayList<>();
                    for (DocEntity docEntity : allDocs) {
                        if (docEntity.getDocType() == 2) {
                            wordDocs.add(docEntity);
                        }
                    }
                }
                shownDocs.addAll(wordDocs);
                refreshList();
                break;
            case 3:
                if (pdfDocs == null) {
                    pdfDocs = new ArrayList<>();
                    for (DocEntity docEntity : allDocs) {
                        if (docEntity.getDocType() == 3) {
                            pdfDocs.add(docEntity);
                        }
                    }
                }
                shownDocs.addAll(pdfDocs);
                refreshList();
                break;
            case 4:
                if (textDocs == null) {
                    textDocs = new ArrayList<>();
                    for (DocEntity docEntity : allDocs) {
                        if (docEntity.getDocType() == 4) {
                            textDocs.add(docEntity);
                        }
                    }
                }
                shownDocs.addAll(textDocs);
                refreshList();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a list entry from a scanned Document: title and path as given, size formatted by
     * CacheUtils.formatFileSize, last-modified time read from the file at that path; the caller
     * chooses docType.
     */
    void addDocument(Document documentEntity, int docType) {
        DocEntity item = new DocEntity();
        item.setDocName(documentEntity.getTitle());
        item.setPath(documentEntity.getPath());
        item.setDocSize(CacheUtils.formatFileSize(Double.valueOf(documentEntity.getSize()).doubleValue()));
        item.setDocModifyTime(FileUtils.getFileLastModified(documentEntity.getPath()));
        item.setDocType(docType);
        allDocs.add(item);
    }

    /**
     * Text of each page; DocPageUpdater draws the entries into tvContent in list order and
     * captures one bitmap per entry.
     */
    List<String> pageTexts = new ArrayList<>();

    // Snapshots the rendered text view into a bitmap and keeps it for printing
    void captureView(TextView tvContent) {
        // The drawing cache is copied with createBitmap before being disabled, because disabling
        // it frees the cached bitmap.
        tvContent.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(tvContent.getDrawingCache());
        tvContent.setDrawingCacheEnabled(false);
        bitmaps.add(com.lzy.imagepicker.util.BitmapUtil.compressImage(bitmap));
    }

    private int pageSize = 8;

    /**
     * Although started on a fresh thread, DocOpenRunnable posts the view work straight back to the
     * UI thread, so rendering and capture happen there.
     */
    @Override
    public void onDocClick(String originPath, String name) {
        new Thread(new DocOpenRunnable(this, originPath, name))
                .start();
    }

    /**
     * Static, so it is shared by every instance of this activity and outlives each one; onRestart
     * recycles and clears it.
     */
    public static List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Shows the no-data view exactly when shownDocs is empty, then tells the adapter its whole
     * data set changed.
     */
    private void refreshList() {
        if (shownDocs.size() > 0) {
            layNoData.setVisibility(View.GONE);
        } else {
            layNoData.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
