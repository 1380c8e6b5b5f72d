/*
 * Previews a recognised question and sends it to the label printer, either as one portrait image
 * or in landscape as a series of rotated strips. A sticky BitmapEvent supplies the question, a
 * starting bitmap and a font size. The question is then rendered into two WebViews, a normal one
 * and a compact one, and after a fixed delay a screenshot of the active WebView becomes the bitmap
 * to print. Section toggles, the settings dialog and orientation changes all re-render and
 * re-screenshot. Event-bus message 100031 paces printing: each arrival re-enables printing or, in
 * landscape, may send the next strip.
 */
package com.caldalio.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.error.QuestionHtmlHelper;
import com.caldalio.constant.Constants;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.PrintSetting;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.views.DialogPrintSet;
import com.caldalio.views.PageCountDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PrintActivitySubject - 题目打印 Activity
 * <p>
 * 打印设置弹窗回调:
 * - applyPrintSetting()    → 应用打印设置 → 触发打印
 */
public class PrintActivitySubject extends BaseActivity {

    ImageView image_view, ivSubject, ivAnalysis, ivAnswer;
    LinearLayout layoutAnalysis;
    WebView webView, webViewHorizatol;
    TextView text_title, tvSetting, tvSettingLenthPiece, tvNearLength;
    Button bt_print;
    RelativeLayout layoutPrintSelect;
    private QuestionEntity questionEntity;
    /**
     * Which sections the HTML includes; OnClick keeps at least one section with content switched
     * on.
     */
    private boolean showSubject = true, showAnalysis = true, showAnswer = true;
    private int fontSize;
    Bitmap bitmap;

    private PrintSetting printSetting;
    private DialogPrintSet printSettingDialog;
    /**
     * False from the moment a job is sent until message 100031 arrives; it also gates the print
     * button inside the settings dialog.
     */
    boolean printReady = true;
    /**
     * print() clears it; the 100031 handler sends the next landscape strip only while it is true.
     */
    boolean continuePrinting;
    private PageCountDialog printingDialog;
    /**
     * Landscape progress: totalPrintCount is strips times copies, and printedCount counts strips
     * sent so far, including the first strip that print() sends.
     */
    private int totalPrintCount, printedCount;
    /**
     * Index into pieces of the next strip to send; it rewinds to 0 after each full copy.
     */
    int printIndex;
    private String printType = "OTHERS";
    private boolean hintEmpty;

    public static final int PRINT_PORTRAIT = 1;  // 1=竖向（默认）
    public static final int PRINT_Land = 2;     // 2=横向
    private int printMode = PRINT_PORTRAIT;
    /**
     * printerMode stays 1 in this class and is what every printBitmap call passes, whereas
     * printMode only selects the layout.
     */
    private int printerMode = 1;           // 传给打印机的打印模式

    /**
     * Print width from PrintManager, read in initData; splitBitmap pads every landscape strip to
     * this size before rotating it.
     */
    int pieceWidth;
    /**
     * Rotated landscape strips, consumed in order by print() and printNextPage().
     */
    List<Bitmap> pieces = new ArrayList<>();
    /**
     * Estimated label length of the current bitmap from DeviceMetrics; it is also the value
     * reported after a finished job.
     */
    double bitmapLength;
    private int printPiece = 1;           // 当前份数
    /**
     * printPiece is the copy count from the settings; remainingPieces counts down the landscape
     * copies still to finish.
     */
    private int remainingPieces = 1;       // 横向打印剩余份数

    /**
     * Starts the screen with no extras; its content arrives through the sticky BitmapEvent
     * instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrintActivitySubject.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_print_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.printDetail);
        registerEvent();
        pieceWidth = PrintManager.getPrintWidth();
    }

    /**
     * Landscape reloads the compact WebView and waits 3 s before showing the loading dialog and
     * taking the screenshot. Portrait shows the dialog at once, reloads the normal WebView and
     * takes the screenshot after 2 s. The screenshot captures whatever the WebView shows at that
     * moment, so it has to come after the new HTML is loaded.
     */
    private void switchOrientation(int printOrientation) {
        printMode = printOrientation;
        if (printMode == PRINT_Land) {
            reloadWebView();
            new Handler().postDelayed(()->{
                showLoadingDialog();
                processLandscapeScreenshot();
            },3000);
        } else {
            showLoadingDialog();
            reloadWebView();
            new Handler().postDelayed(this::loadScreenshot, 2000);
        }
    }

    /**
     * Used after a section toggle, which has already called reloadWebView, so only the 2 s wait
     * and the screenshot of the matching WebView remain.
     */
    private void showLoadingThenLoad() {
        if(printMode == PRINT_Land){
            showLoadingDialog();
            new Handler().postDelayed(this::processLandscapeScreenshot, 2000);
        }else {
            showLoadingDialog();
            new Handler().postDelayed(this::loadScreenshot, 2000);
        }
    }

    /**
     * Landscape renders the compact HTML into webViewHorizatol and portrait renders into webView;
     * both use the current section flags.
     */
    private void reloadWebView() {
        if (printMode == PRINT_Land) {
            loadHtmlCompact(webViewHorizatol, showSubject, showAnswer, showAnalysis);
        } else {
            loadWebView(webView, showSubject, showAnswer, showAnalysis);
        }
    }

    /**
     * The landscape screenshot is handed, together with this activity, to
     * PrintActivitySubjectBitmapTask instead of being processed here.
     */
    private void processLandscapeScreenshot() {
        Bitmap screenshot = QuestionHtmlHelper.getScreenShot(webViewHorizatol);
        PrintActivitySubjectBitmapTask task = new PrintActivitySubjectBitmapTask(this, screenshot);
        task.execute();
    }

    /**
     * The first call builds the dialog from the current printSetting. Later calls clear the print
     * flag that applyPrintSetting checks and refresh the length from the current bitmap. The
     * dialog's print button is enabled only while no job is pending.
     */
    private void showPrintSettings() {
        double printLength = DeviceMetrics.getScaledLabelHeight(mContext, bitmap);
        if (printSettingDialog == null) {
            // 打印设置弹窗
            printSettingDialog = new PrintActivitySubjectPrintSetDialog(this, mContext, printSetting);
        } else {
            if (printSetting != null) {
                printSetting.setPrint(false);
                printSetting.setPrintLength(printLength);
                printSettingDialog.refreshSettingText(printSetting);
            }
        }
        printSettingDialog.show();
        printSettingDialog.setPrintEnabled(printReady);
    }

    /**
     * printedCount is incremented before the bounds check, so it also grows on a call that finds
     * no strip left; printReady stays false until the next 100031 message.
     */
    final void printNextPage() {
        printReady = false;
        printedCount++;
        if (printIndex >= pieces.size()){
            return;
        }
        Bitmap bitmap = pieces.get(printIndex);
        PrintManager.printBitmap(mContext, bitmap, printerMode);
        printingDialog.setCount(printedCount, totalPrintCount);
        printIndex++;
    }

    /**
     * With no hint text the analysis option is hidden, and hintEmpty then restricts the other
     * toggles. The compact WebView uses a font 10 smaller, and both WebViews start with every
     * section shown.
     */
    private void loadContent() {
        if(TextUtils.isEmpty(questionEntity.getHint())) {
            hintEmpty = true;
            layoutAnalysis.setVisibility(View.GONE);
        }
        QuestionHtmlHelper.setWebview(mContext, webView, fontSize);
        QuestionHtmlHelper.setWebview(mContext, webViewHorizatol, fontSize - 10);
        loadWebView(webView, true, true, true);
        loadHtmlCompact(webViewHorizatol, true, true, true);
    }

    /**
     * Only logged-in users are reported; the length is the estimate truncated to int, so 123.8
     * becomes 123.
     */
    private void reportPrint(int length) {
        if (!UserPrefs.isLogin())
            return;
        PrintActivitySubjectListener callback = new PrintActivitySubjectListener(this);
        ApiClient2.getInstance().reportMileage("0", "0", printType, length, UserPrefs.getUserId(mContext), callback);
    }

    /**
     * Portrait sends the whole bitmap once, with the copies stacked; landscape sends the first
     * strip immediately and leaves the rest to the 100031 handler.
     */
    private void print() {
        if (bitmap == null)
            return;
        //打印机未连接，提示到连接界面连接
        if (!PrintManager.getPrintPort().isConnected()) {
            showTip();
            return;
        }

        if (printMode == PRINT_PORTRAIT) {
            //打印题目内容
            Bitmap printBitmap = bitmap;
            // For 3 copies the bitmap is tiled three times vertically into one image, so a single
            // job prints all copies.
            if (printPiece > 1) {
                printBitmap = BitmapUtil.tileVertically(bitmap, printPiece);
            }
            if (printBitmap != null) {
                PrintManager.printBitmap(mContext, printBitmap, printerMode);
                printReady = false;
                bt_print.setEnabled(false);
                printBitmap.getHeight();
                printBitmap.getWidth();
            }
        } else {
            bt_print.setEnabled(false);
            // Counters restart for each job, and printedCount is 1 because the strip sent just
            // below is the first one. For example, 3 strips and 2 copies give a totalPrintCount of
            // 6.
            printIndex = 0;
            printedCount = 1;
            remainingPieces = printPiece;
            totalPrintCount = pieces.size()*printPiece;
            printReady = false;
            continuePrinting = false;
            // With no strips nothing is sent, so printReady and the button are restored at once.
            if (printIndex >= pieces.size()){
                printReady = true;
                bt_print.setEnabled(true);
                return;
            }
            Bitmap bitmap = pieces.get(printIndex);
            PrintManager.printBitmap(mContext, bitmap, printerMode);
            // The progress dialog is built once and then reused; its window is widened to 80% of
            // the screen width.
            if (printingDialog == null) {
                // 打印进度弹窗
                printingDialog = new PrintActivitySubjectDialog(PrintActivitySubject.this, mContext, printIndex,totalPrintCount);
                Window dialogWindow = printingDialog.getWindow();
                WindowManager d = mContext.getWindowManager();
                Display display = d.getDefaultDisplay();
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
                p.width = width;
                dialogWindow.setAttributes(p);
            }
            printIndex++;
            printingDialog.setCancelable(false);
            printingDialog.setCanceledOnTouchOutside(false);
            printingDialog.setCount(printedCount, totalPrintCount);
            printingDialog.show();
        }
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_analysis:
                // Analysis cannot be switched off while subject and answer are both off, so at
                // least one section stays visible.
                if(!showSubject && !showAnswer) {
                    return;
                }
                showAnalysis = !showAnalysis;
                reloadWebView();
                showLoadingThenLoad();
                ivAnalysis.setImageResource(showAnalysis ? R.mipmap.select_yes : R.mipmap.select_no);
                break;
            case R.id.layout_answer:
                if(!showSubject && !showAnalysis) {
                    return;
                }
                // With an empty hint the analysis section has no content, so answer cannot go off
                // while subject is off, even though showAnalysis may still be true.
                if(hintEmpty && !showSubject) {
                    return;
                }
                showAnswer = !showAnswer;
                reloadWebView();
                showLoadingThenLoad();
                ivAnswer.setImageResource(showAnswer ? R.mipmap.select_yes : R.mipmap.select_no);
                break;
            case R.id.layout_subject:
                if(!showAnalysis && !showAnswer) {
                    return;
                }
                if(hintEmpty && !showAnswer) {
                    return;
                }
                showSubject = !showSubject;
                reloadWebView();
                showLoadingThenLoad();
                ivSubject.setImageResource(showSubject ? R.mipmap.select_yes : R.mipmap.select_no);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.layout_setting:
                showPrintSettings();
                break;
            case R.id.bt_print:
                print();
                break;
        }
    }

    /**
     * Codes arrive over the event bus. 100031 is handled as a finished print job: it re-enables
     * printing in portrait and drives the next strip in landscape.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10007:
                showToast(message.arg1);
                break;
            case 10009:
                saveThickness(message.arg1);
                break;
            case 100031:
                printReady = true;
                if(printMode == PRINT_PORTRAIT) {
                    bt_print.setEnabled(true);
                    reportPrint((int) bitmapLength);
                }else {
                    // When printIndex equals pieces.size(), one full copy has gone out and the
                    // index rewinds. Trace with 2 strips and 2 copies: strip0, strip1, rewind (1
                    // copy left), strip0, strip1, rewind (0 left). The job ends after 4 sends,
                    // which matches totalPrintCount.
                    if (printIndex == pieces.size()) {
                        remainingPieces--;
                        printIndex = 0;
                        if (remainingPieces == 0) {
                            //该队列打印结束
                            continuePrinting = false;
                            bt_print.setEnabled(true);
                            reportPrint((int) bitmapLength);
                            printingDialog.dismiss();
                            return;
                        }
                    }
                    if(continuePrinting) {
                        // This handler runs on MAIN, so the main thread pauses for one second
                        // before the next strip is sent.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        printNextPage();
                    }
                }
                break;
        }

    }

    /**
     * Sticky, so an event posted before registerEvent ran is still delivered once this screen
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(BitmapEvent bitmapEvent) {
        if (bitmapEvent != null) {
            if (bitmapEvent != null && bitmapEvent.getBitmap() != null) {
                layoutPrintSelect.setVisibility(View.VISIBLE);
                questionEntity = bitmapEvent.getQuestionEntity();
                bitmap = bitmapEvent.getBitmap();
                LogUtils.log("++++onStickyEvent++"+bitmap.getHeight() + "====="+bitmap.getWidth());
                fontSize = bitmapEvent.getFontSize();
                if(bitmap != null) {
                    // The bitmap is thresholded at 21. The length and the default PrintSetting
                    // come from the thresholded bitmap before it is fitted to the page width for
                    // the preview.
                    bitmap = OcrBitmapUtils.thresholdBitmap(mContext, bitmap, 21);
                    if (bitmap != null) {
                        bitmapLength = DeviceMetrics.getScaledLabelHeight(mContext, bitmap);
                        DeviceMetrics.showEstimatedLength(tvNearLength, bitmapLength);
                        printSetting = new PrintSetting(1,bitmapLength, Constants.TYPE_SUBJECT,1,1.0);
                        printSetting.setPrintThick(UserPrefs.getPrintThick(mContext));
                        DeviceMetrics.showPrintSetting(mContext, printSetting, tvSetting, tvSettingLenthPiece, false);
                        ResourceUtils.setTextDrawable(mContext, tvSetting, R.mipmap.bt_print_up);
                        bitmap = BitmapUtil.fitToPageWidth(bitmap);
                        if (image_view != null) {
                            image_view.setImageBitmap(bitmap);
                        }
                    }
                }
                // Runs even when thresholding returned null, so the WebViews are filled whenever
                // the event carried a bitmap.
                loadContent();
            }
        }
    }

    /**
     * Differs from loadHtmlCompact only in passing true as the sixth getHtml argument.
     */
    private void loadWebView(WebView wv, boolean showSubject, boolean showAnswer, boolean showAnalysis) {
        LogUtils.log("------812----"+showSubject + "=="+showAnswer + "=="+showAnalysis + "==");
        String html = QuestionHtmlHelper.getHtml(questionEntity.getCss(), questionEntity.getJs(),
                questionEntity.getQuestion(), questionEntity.getAnswer(),
                questionEntity.getHint(),true, showSubject, showAnswer, showAnalysis);
        wv.loadDataWithBaseURL("", html, "text/html", "utf-8", null);

    }

    private void loadHtmlCompact(WebView wv, boolean showSubject, boolean showAnswer, boolean showAnalysis) {
        String html = QuestionHtmlHelper.getHtml(questionEntity.getCss(), questionEntity.getJs(),
                questionEntity.getQuestion(), questionEntity.getAnswer(),
                questionEntity.getHint(),false, showSubject, showAnswer, showAnalysis);
        wv.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
    }

    /**
     * The screenshot is taken on the main thread. The work then goes to a new cached pool only to
     * post straight back through runOnUiThread, so thresholding and scaling also run on the UI
     * thread. A null screenshot only hides the loading dialog and keeps the old bitmap.
     */
    private void loadScreenshot() {
        Bitmap screenShot = QuestionHtmlHelper.getScreenShot(webView);
        Executors.newCachedThreadPool().execute(()-> runOnUiThread(()-> {
            hideLoadingDialog();
            if (screenShot != null) {
                bitmap = screenShot;
                bitmap = OcrBitmapUtils.thresholdBitmap(mContext,bitmap,  21);
                bitmapLength = DeviceMetrics.getScaledLabelHeight(mContext, bitmap);
                DeviceMetrics.showEstimatedLength(tvNearLength, bitmapLength);
                bitmap = BitmapUtil.fitToPageWidth(bitmap);
                if (image_view != null) {
                    image_view.setImageBitmap(bitmap);
                }
            }
        }));
    }

    // 横向打印：按打印宽度把长图分段，每段旋转90度
    final List<Bitmap> splitBitmap(int startY, int startX, Bitmap source) {
        // startY is the source height to cover and startX is the column given to
        // findBlackRowAbove. A source no taller than pieceWidth becomes one padded, rotated strip.
        // Otherwise each cut falls at the row findBlackRowAbove returns for the target row topy +
        // pieceWidth.
        List<Bitmap> result = new ArrayList<>();
        if(source == null) {
            return result;
        }

        // The thresholded copy is used only to choose cut rows; strips are clipped from the
        // untouched source.
        Bitmap thresholdBitmap = OcrBitmapUtils.thresholdBitmap(mContext, source, 21);
        if (startY > pieceWidth){
            int height = startY;
            int i = 0;
            int topy = 0;
            while ((height >= pieceWidth)) {
                i++;
                // Trace with startY 1000 and pieceWidth 384. The first target row is 384; if 380
                // comes back, rows 0–380 are padded to 384, height becomes 620 and topy 380. The
                // next target row is 764; if 760 returns, height 240 ends the loop.
                int splitY = OcrBitmapUtils.findBlackRowAbove(mContext, thresholdBitmap, startX, topy+pieceWidth);
                Bitmap segment = null;
                int sY = i > 1 ? topy : 0;
                int sH = splitY - topy;
                LogUtils.log("==heigth=="+sH);
                segment = ImageUtils.clip(source, 0, sY, source.getWidth(), sH);
                if(segment != null) {
                    // Padding to pieceWidth before a 90° rotation makes pieceWidth the strip's
                    // width once it is rotated.
                    if(segment.getHeight() != pieceWidth) {
                        segment = BitmapUtil.padToHeight(segment, pieceWidth);
                    }
                    segment = ImageUtils.rotate(segment,90,segment.getWidth()/2, segment.getHeight()/2);
                    result.add(segment);
                }
                height = startY - splitY;
                topy = splitY;
            }

            // The leftover rows (760–1000 in the trace above) become a final strip unless
            // isAllWhite reports them blank.
            if(height != 0) {
                Bitmap segment = ImageUtils.clip(source, 0, startY - height, source.getWidth(), height);
                boolean isAllWite = OcrBitmapUtils.isAllWhite(mContext, segment);
                if (segment != null && !isAllWite) {
                    segment = BitmapUtil.padToHeight(segment, pieceWidth);
                    segment = ImageUtils.rotate(segment,90,segment.getWidth()/2, segment.getHeight()/2);
                    result.add(segment);
                }
            }
        }else {
            Bitmap segment = ImageUtils.clip(source, 0, 0, source.getWidth(), startY);
            segment = BitmapUtil.padToHeight(segment, pieceWidth);
            segment = ImageUtils.rotate(segment,90,segment.getWidth()/2, segment.getHeight()/2);
            result.add(segment);
        }
        return result;
    }

    /**
     * Receives the dialog's setting. A change of orientation starts a delayed re-render and
     * re-screenshot. The print mode only changes the preview image; the bitmap field itself is
     * left as is. If the setting's print flag is set, printing starts at once with the current
     * bitmap or strips.
     */
    void applyPrintSetting(PrintSetting setting) {
        printSetting = setting;
        if (printSetting == null)
            return;
        printPiece = printSetting.getPrintPiece();
        int printLayout = printSetting.getPrintOritation();
        if (printMode != printLayout) {
            switchOrientation(printLayout);
            printMode = printLayout;
        }
        int mode = printSetting.getPrintMode();
        if (mode == 0){
            Bitmap processedBitmap = BitmapUtil.processWithOpenCv(mContext, bitmap);
            image_view.setImageBitmap(processedBitmap);
        }else {
            Bitmap processedBitmap = OcrBitmapUtils.toGrayscale(mContext, bitmap);
            image_view.setImageBitmap(processedBitmap);
        }
        double length = DeviceMetrics.getScaledLabelHeight(mContext, bitmap);
        DeviceMetrics.showEstimatedLength(tvNearLength, length);
        DeviceMetrics.showPrintSetting(mContext, printSetting, tvSetting, tvSettingLenthPiece, false);
        if (printSetting.isPrint()) {
            print();
        }
    }

}
