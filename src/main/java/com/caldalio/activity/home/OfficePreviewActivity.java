/*
 * Previews a document given by the "path" extra or by a VIEW or SEND intent URI, choosing the
 * viewer by file suffix. PDFs are opened with PdfRenderer and rendered page by page into bitmaps
 * kept in bitmapEntities, which the gallery RecyclerView adapter shares. doc and docx files go
 * through DocumentReader into an HTML file shown in a WebView, and any other file is read as text
 * and wrapped in HTML. bitmapEntities and pageSelection are both keyed by page index and are
 * rebuilt together in loadPdf. Selected pages can be printed as a sticky BitmapEvent to
 * PrintActivity, and the current page or text can be sent to LabelActivity as a sticky Message.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.ScreenUtils;
import webpdf.convert.WebDocConverter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanex.baselibrary.thread.PrintExecutor;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.adapter.PreviewPageAdapter;
import com.caldalio.adapter.recycler.GalleryLayoutManager;
import com.caldalio.adapter.recycler.GalleryItemSelectedListener;
import com.caldalio.entity.BitmapEntity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.CacheUtils;
import com.caldalio.utils.DocumentReader;
import com.quavanex.baselibrary.tool.FileUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficePreviewActivity extends BaseActivity {


    /**
     * Page count of the PDF last opened by loadPdf; every page-index bounds check in renderPage,
     * recyclePage, preloadPages and loadPage compares against it.
     */
    int pageCount;


    RecyclerView recycler;
    TextView textTitle;
    TextView tvPage;
    ImageView ivSelect;
    ImageView image_right;
    ImageView ivSelectAll;
    LinearLayout selectPageLayout;
    ProgressBar docBarLoading;

    private String textContent;
    private String filePath;
    private String fileName;
    /**
     * Index of the page that the insert and select_page_layout clicks act on.
     */
    int currentPage;
    private WebView webView;
    private boolean isDarkMode;
    /**
     * Opened by loadPdf; renderPage and the methods built on it need it to be set first.
     */
    private PdfRenderer pdfRenderer;

    /**
     * Folder under public DCIM that createBluetoothFilter sets, used to build both the converted
     * PDF path and duplicatePath.
     */
    private File saveDir;
    /**
     * Path of the "_duplicate.pdf" file that reloadDuplicate loads and onDestroy deletes.
     */
    String duplicatePath;

    PreviewPageAdapter adapter;
    /**
     * 预加载页数量
     */
    int preloadCount = 11;
    /**
     * One entry per PDF page, in page order, whose bitmap stays null until rendered. setupRecycler
     * hands this same list to the adapter, so clearing or filling it changes what the adapter
     * sees.
     */
    public List<BitmapEntity> bitmapEntities = new ArrayList<>();
    private DocumentReader docReader;
    /**
     * 是否全选的标志
     */
    private boolean allSelected;
    /**
     * Filled on the print worker thread by printSelectedPages and then posted inside a
     * BitmapEvent.
     */
    private List<Bitmap> selectedBitmaps = new ArrayList<>();
    /**
     * Page index to selected flag; loadPdf puts one false entry per page, so its size equals
     * pageCount after a load.
     */
    Map<Integer, Boolean> pageSelection = new HashMap<>();
    /**
     * Font size in CSS pixels for the paragraph that loadTextContent builds.
     */
    private int fontSize = 30;
    boolean pageSelectable = true;
    private int thumbWidth = 80;
    private int thumbHeight = 120;
    private int margin = 40;
    private int spacing = 24;
    boolean showHint = true;

    public void onViewClicked(View view) {
        // The layout's click listeners route the back, select-all, insert, page-select and print
        // views here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_all:
                if (!allSelected) {
                    // The new state is written to every key from 0 to size-1, and both the
                    // select-all and current-page icons then show that state.
                    int pageCount = pageSelection.size();
                    for (int i = 0; i < pageCount; i++) {
                        pageSelection.put(i, true);
                    }
                    allSelected = true;
                } else {
                    int pageCount = pageSelection.size();
                    for (int i = 0; i < pageCount; i++) {
                        pageSelection.put(i, false);
                    }
                    allSelected = false;
                }
                if (allSelected) {
                    ivSelectAll.setImageResource(R.drawable.selected);
                    ivSelect.setImageResource(R.drawable.selected);
                } else {
                    ivSelectAll.setImageResource(R.drawable.unselect_page);
                    ivSelect.setImageResource(R.drawable.unselect_page);
                }
                break;
            case R.id.insert:
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                // The suffix test is a plain case-sensitive endsWith without a dot, so the same
                // rule picks the branch here and in loadDocument.
                if (filePath.endsWith("pdf")) {
                    // Only a currentPage that is a valid index into bitmapEntities is used; an
                    // entry not yet rendered has a null bitmap and sends nothing.
                    if (bitmapEntities.size() > 0 && bitmapEntities.size() - 1 >= currentPage) {
                        BitmapEntity bitmapEntity = bitmapEntities.get(currentPage);
                        if (bitmapEntity == null) {
                            return;
                        }
                        Bitmap bitmap = bitmapEntity.getBitmap();
                        if (bitmap != null) {
                            Message message = new Message();
                            message.what = 100016;
                            message.obj = bitmap;
                            // Sticky posting keeps the message on the bus, so LabelActivity can
                            // still receive it after it starts and subscribes.
                            EventBus.getDefault().postSticky(message);
                            LabelActivity.start(mContext);
                        }
                    }
                } else if (filePath.endsWith("doc") || filePath.endsWith("docx")) {
                    // For Word files the text comes from DocumentReader's static textBuilder
                    // rather than from textContent, which loadDocument fills only for the
                    // plain-text branch.
                    StringBuilder stringBuilder = DocumentReader.textBuilder;
                    if (stringBuilder != null) {
                        String content = stringBuilder.toString();
                        if (!TextUtils.isEmpty(content)) {
                            insertLabel(content);
                        } else {
                            ToastUtils.showToast(mContext, "暂无可插入内容");
                        }
                    }
                } else if (!TextUtils.isEmpty(textContent)) {
                    insertLabel(textContent);
                }
                break;
            case R.id.select_page_layout:
                if (pageSelection.size() > 0 && pageSelection.size() - 1 >= currentPage) {
                    Boolean bo = pageSelection.get(currentPage);
                    // The icon is set to the opposite of the stored flag before the flag is
                    // flipped, so the icon and map agree afterwards.
                    if (bo) {
                        ivSelect.setImageResource(R.drawable.unselect_page);
                    } else {
                        ivSelect.setImageResource(R.drawable.selected);
                    }
                    bo = !bo;
                    pageSelection.put(currentPage, bo);
                }
                break;
            case R.id.image_right:
                // Printing runs only when checkConnect passes; otherwise showTip is shown instead.
                if (checkConnect()) {
                    startPrint();
                } else {
                    showTip();
                }
                break;
            default:
                break;
        }
    }

    private void startPrint() {
        // The loading dialog opened here is closed by the UI-thread callback at the end of
        // printSelectedPages.
        showLoadingDialog();
        printSelectedPages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recycleBitmaps();
        // Removes both files written by createBluetoothFilter: the duplicate PDF and the converted
        // PDF under saveDir.
        CacheUtils.deleteSingleFile(duplicatePath);
        CacheUtils.deleteSingleFile(saveDir + "/" + fileName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message != null) {
            // A bus Message with what 10008 starts printing as if the print button had been
            // pressed.
            if (message.what == 10008) {
                startPrint();
            }
        }
    }

    private Bitmap renderPage(int index) {
        Bitmap bitmap = null;
        // An index at or past pageCount yields null without touching the renderer.
        if (pageCount <= index) {
            return null;
        }
        PdfRenderer.Page page = null;
        try {
            page = pdfRenderer.openPage(index);
            // Integer division sets the scale: densityDpi 480 gives 480/108 = 4, so a 595x842
            // point page becomes 2380x3368. Below 108 dpi the factor is 0, and the size check
            // below returns null before the cached-bitmap fallback.
            int contentWidth = getResources().getDisplayMetrics().densityDpi / 108 * page.getWidth();
            int contentHeight = getResources().getDisplayMetrics().densityDpi / 108 * page.getHeight();
            // A page wider than ScreenUtils.getAppScreenWidth() is scaled down to ScreenUtils.getAppScreenWidth() with the aspect ratio kept. For a
            // 2380x3368 page and ScreenUtils.getAppScreenWidth() = 1080, the result is 1080x1528.
            if (contentWidth > ScreenUtils.getAppScreenWidth()) {
                contentHeight = ScreenUtils.getAppScreenWidth() * contentHeight / contentWidth;
                contentWidth = ScreenUtils.getAppScreenWidth();
            }
            if (contentWidth > 0 && contentHeight > 0) {
                bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The white fill gives pages that do not paint their own background a white
                // backdrop instead of transparent pixels.
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                // Renders the whole page into the whole bitmap, so the target Rect must match the
                // bitmap size computed above.
                page.render(bitmap, new Rect(0, 0, contentWidth, contentHeight), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmap = com.lzy.imagepicker.util.BitmapUtil.compressImage(bitmap);
            } else {
                return null;
            }
        } catch (Exception e) {

        } finally {
            // PdfRenderer allows only one open page at a time, so the page is closed even on
            // failure; otherwise the next openPage would fail.
            if (page != null) {
                page.close();
            }
        }
        // 渲染失败时使用已缓存的位图
        if (bitmap == null && index < bitmapEntities.size()) {
            bitmap = bitmapEntities.get(index).getBitmap();
        }
        return bitmap;
    }

    final void reloadDuplicate() {
        // loadPdf recycles and rebuilds bitmapEntities, the list the adapter shares, so the
        // adapter must be told that the data changed.
        loadPdf(duplicatePath);
        adapter.notifyDataSetChanged();
    }

    /**
     * 打印选中的页
     */
    private void printSelectedPages() {
        // The list is cleared on the calling thread before the worker refills it, so each print
        // starts from an empty selection.
        selectedBitmaps.clear();
        PrintExecutor.getInstance().getExecutor().execute(() -> {
            for (Map.Entry<Integer, Boolean> entry : pageSelection.entrySet()) {
                int pageIndex = entry.getKey();
                boolean bo = entry.getValue();
                // Each selected index within bitmapEntities uses the cached bitmap when it is
                // live; a missing or recycled bitmap is rendered again on this worker thread.
                if (bo && bitmapEntities.size() > 0) {
                    if (bitmapEntities.size() - 1 >= pageIndex) {
                        BitmapEntity bitmapEntity = bitmapEntities.get(pageIndex);
                        if (bitmapEntity.getBitmap() != null && !bitmapEntity.getBitmap().isRecycled()) {
                            selectedBitmaps.add(bitmapEntities.get(pageIndex).getBitmap());
                        } else {
                            Bitmap bitmap = renderPage(pageIndex);
                            selectedBitmaps.add(bitmap);
                        }
                    }
                }
            }
            // Views and the bus post run back on the UI thread: two or more collected pages go to
            // PrintActivity, and an empty result shows please_select_page.
            runOnUiThread(() -> {
                hideLoadingDialog();
                if (selectedBitmaps != null) {
                    if (selectedBitmaps.size() > 0) {
                        EventBus.getDefault().postSticky(new BitmapEvent(selectedBitmaps, false));
                        PrintActivity.start(mContext, false);
                    } else {
                        ToastUtils.showToast(mContext, R.string.please_select_page);
                    }
                } else {
                    ToastUtils.showToast(mContext, getResources().getString(R.string.loading));
                }
            });

        });
    }

    /**
     * Recycles the page's bitmap but leaves the recycled object in its entity; preloadPages and
     * printSelectedPages treat a recycled bitmap as missing and render it again. Out-of-range
     * indexes and exceptions are ignored.
     */
    final void recyclePage(int index) {
        try {
            if (index >= 0 && index <= (pageCount - 1)) {
                BitmapEntity bitmapEntity = bitmapEntities.get(index);
                if (bitmapEntity.getBitmap() != null) {
                    bitmapEntity.getBitmap().recycle();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 页面初次加载
     */
    final void renderInitialPages() {
        // loadPdf has already capped preloadCount at pageCount, so this loop stays within the page
        // range; each result is stored in that page's entity.
        for (int index = 0; index < preloadCount; index++) {
            Bitmap bitmap =  renderPage(index);
            if (index < bitmapEntities.size()) {
                bitmapEntities.get(index).setBitmap(bitmap);
            }
        }

    }

    /**
     * 预加载目标页
     *
     * @param index 目标页码
     */
    final void preloadPages(int index) {
        if (index < 0) {
            return;
        }
        // The window spans preloadCount/2 pages before the index and one fewer after it. With 11
        // and index 20, that is pages 15 to 24.
        int startIndex = index - preloadCount / 2;
        for (int i = startIndex; i < index + preloadCount / 2; i++) {
            if (i >= 0) {
                // Pages are visited in ascending order, so the first index past the end stops the
                // whole window.
                if (i >= pageCount) {
                    return;
                }
                if (bitmapEntities == null || bitmapEntities.size() == 0) {
                    return;
                }
                BitmapEntity entity = bitmapEntities.get(i);
                // Only pages with no bitmap, or a recycled one, are rendered; pages already
                // rendered are left as they are.
                if (entity.getBitmap() == null || entity.getBitmap().isRecycled()) {
                    entity.setBitmap(renderPage(i));

                }
            }
        }
    }

    final void loadPage(int index) {
        try {
            // Renders one valid index unconditionally, replacing any bitmap the entity held;
            // exceptions are swallowed.
            if (index >= 0 && index <= pageCount - 1) {
                bitmapEntities.get(index).setBitmap(renderPage(index));
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_office_preview;
    }

    @Override
    protected void initView() {
    }

    private void setupRecycler() {
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        // The GalleryLayoutManager arguments are passed as given; separate
        // OfficePreviewItemListener instances serve as the layout item listener and the adapter
        // click listener.
        layoutManager.attach(recycler, 0);
        layoutManager.setItemListener(new OfficePreviewItemListener(this));
        layoutManager.setItemSelectedListener(new GalleryItemSelectedListener());
        // The cast holds because bitmapEntities is created as an ArrayList and never reassigned,
        // and the adapter shares the list rather than a copy.
        adapter = new PreviewPageAdapter(this, R.layout.adapter_preview_item, (ArrayList<BitmapEntity>) bitmapEntities);
        adapter.setOnItemClickListener(new OfficePreviewItemListener(this));
        recycler.setAdapter(adapter);
    }

    public void createBluetoothFilter() {
        try {
            // Converts the WebView content into a PDF under DCIM/PDFDirectory. For filePath
            // "/a/report.docx", fileName becomes "report.pdf" and duplicatePath ends in
            // "report_duplicate.pdf".
            saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM
                    + "/PDFDirectory/");
            fileName = FileUtils.getNameWithoutExtension(filePath) + ".pdf";
            duplicatePath = saveDir + FileUtils.getNameWithoutExtension(filePath) + "_duplicate.pdf";
            WebDocConverter.convert(this, webView, saveDir, fileName, new PdfConvertCallback(this));
        } catch (Throwable e) {
            // Any error from the conversion falls back to loading whatever is at duplicatePath.
            reloadDuplicate();
        }
    }

    private void loadTextContent() {
        LogUtils.log("==loadTxt==fontSize===" + fontSize);
        StringBuffer buffer = new StringBuffer();
        buffer.append("<html><meta charset=\"utf-8\"><body>");
        // textContent is placed as-is inside a single paragraph styled with fontSize in pixels.
        buffer.append("<p style=\"font-size:" + fontSize + "px;\">" + textContent + "</p>");
        buffer.append("</body></html>");
        loadHtml(buffer.toString());
    }

    private void loadDocViewer() {
        docReader = new DocumentReader(filePath);
        // A null html makes loadHtml take its file branch, which reads docReader.htmlPath, so
        // docReader must be assigned before this call.
        loadHtml(null);
    }

    private void loadHtml(String html) {
        try {
            // The WebView client is set again on every load, so OfficePreviewWebClient sees each
            // page load.
            webView.setWebViewClient(new OfficePreviewWebClient(this));
            if (TextUtils.isEmpty(html)) {
                // Empty or null html loads the file produced by DocumentReader; any other string
                // is loaded inline as UTF-8 HTML.
                webView.loadUrl("file:///" + docReader.htmlPath);
            } else {
                webView.loadData(html, "text/html", "UTF-8");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        isDarkMode = UserPrefs.isDarkMode(mContext);
        selectPageLayout.setVisibility(View.GONE);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.drawable.print);
        // The extras from start are read first; a VIEW or SEND intent URI then overrides filePath.
        filePath = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("fileName");
        Intent intent = getIntent();
        if (intent != null) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                if (uri != null) {
                    filePath = FileUtils.getPathFromUri(this, uri);
                    com.blankj.utilcode.util.FileUtils.getFileLastModified(saveDir);
                }
            } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
                Uri uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (uri != null) {
                    filePath = FileUtils.getPathFromUri(this, uri);
                }
            }
            // fileName is rebuilt from the final path, then the title drops the extension. For
            // "/x/notes.txt", fileName is "notes.txt" and the title is "notes".
            if (!TextUtils.isEmpty(filePath) && filePath.contains(".")) {
                String name = FileUtils.getNameWithoutExtension(filePath);
                fileName = name + filePath.substring(filePath.lastIndexOf("."));
            }
            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(filePath) && filePath.contains(".")) {
                textTitle.setText(fileName.substring(0, fileName.lastIndexOf(".")));
            }
        }

        // The WebView must exist before loadDocument, because the Word and text branches load HTML
        // into it; the recycler and adapter are also set up before any PDF fills the list.
        webView = new WebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setupRecycler();
        loadDocument();
    }

    @SuppressLint("DefaultLocale")
    public void loadPdf(String path) {
        try {
            // The previous document's bitmaps and selections are cleared first, so both lists are
            // rebuilt in step with the new pageCount.
            recycleBitmaps();
            pageSelection.clear();
            pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = pdfRenderer.getPageCount();
            if (preloadCount >= pageCount) {
                preloadCount = pageCount;
            }
            for (int i = 0; i < pageCount; i++) {
                // A placeholder entry with a null bitmap is added per page; bitmaps are filled
                // later by the render methods.
                bitmapEntities.add(new BitmapEntity(null, i));
                pageSelection.put(i, false);
            }
            if (pageCount > 0) {
                selectPageLayout.setVisibility(View.VISIBLE);
                // The page label is filled from the who_page format with 1 and pageCount.
                tvPage.setText(String.format(getResStr(R.string.who_page), 1, pageCount));
            }
            // Loading of page bitmaps is handed to PdfPageLoadTask with this activity and path.
            new PdfPageLoadTask(this, path).execute();
        } catch (Throwable e) {
            // If the file cannot be opened or read, a toast is shown and the progress bar is
            // hidden; the lists stay as cleared above.
            e.printStackTrace();
            com.blankj.utilcode.util.ToastUtils.showShort(getResStr(R.string.over_door));
            docBarLoading.setVisibility(View.GONE);
        }
    }

    private void recycleBitmaps() {
        for (BitmapEntity entity : bitmapEntities) {
            if (entity.getBitmap() != null) {
                // Each bitmap is recycled and detached before the list is cleared, so no entry is
                // left holding a recycled bitmap.
                entity.getBitmap().recycle();
                entity.setBitmap(null);
            }
        }
        bitmapEntities.clear();
    }

    private void loadDocument() {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        docBarLoading.setVisibility(View.VISIBLE);
        // Anything that does not end in pdf, doc or docx is treated as plain text.
        if (filePath.endsWith("pdf")) {
            loadPdf(filePath);
        } else if (filePath.endsWith("doc") || filePath.endsWith("docx")) {
            loadDocViewer();
        } else {
            // A new cached pool reads the text off the UI thread, then loadTextContent runs back
            // on the UI thread to touch the WebView.
            ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
            cachedThreadPool.execute(() -> {
                textContent = FileUtils.readText(filePath);
                runOnUiThread(this::loadTextContent);
            });
        }
    }

    private void insertLabel(String content) {
        Message message = new Message();
        // The text travels as a sticky bus Message with what 100022, so LabelActivity gets it once
        // it subscribes.
        message.what = 100022;
        message.obj = content;
        EventBus.getDefault().postSticky(message);
        LabelActivity.start(mContext);
    }

    /**
     * Puts the "path" and "fileName" extras that initData reads.
     */
    public static void start(Context context, String path, String fileName) {
        Intent intent = new Intent(context, OfficePreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }
}
