/*
 * Turns an incoming bitmap, or a list of bitmaps, into a print-ready preview and sends it to
 * PrintManager. Content arrives as a sticky BitmapEvent, or through Glide when a "path" extra is
 * given. A single bitmap is prepared on a background thread according to printType and
 * orientation, and a list goes through PrintActivityBitmapTask. updateSettingView estimates the
 * length and rebuilds the PrintSetting shown in the summary. The dialog calls onPieceChanged, and
 * applyPrintSetting may rotate through processBitmap and print at once. After printing, the button
 * stays disabled until Message 100031 arrives.
 */
package com.caldalio.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.home.error.SelectErrorNoteNewActivity;
import com.caldalio.constant.Constants;
import com.caldalio.entity.ErrorBitmapEntity;
import com.caldalio.entity.PrintSetting;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.network.ApiClient2;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ImageUploader;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.DialogPrintSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintActivity extends BaseActivity implements DialogPrintSet.OnPieceChangeListener {

    TextView text_title;
    Button bt_print;
    /**
     * Portrait-form bitmap reused by processBitmap when orientation is not 2; with printType 1 it
     * comes from createErrorBitmapEntity, otherwise from fitToPageWidth.
     */
    Bitmap cachedBitmapW;
    private DialogPrintSet printDialog;
    TextView tvNearLength;
    TextView tvSetting;
    TextView tvSettingLenthPiece;
    RelativeLayout layoutPrintSelect;
    ImageView ivSubject;
    ImageView ivAnalysis;
    ImageView ivAnswer;
    ImageView image_view;
    TextView tvleft;
    TextView tvMiddle;
    TextView tvRight;
    ImageView image_mark;
    FrameLayout frament_mark;

    private double labelLength;//按当前 bitmap 估算的打印长度
    private List<Bitmap> printBitmaps;
    Bitmap currentBitmap;
    private List<Bitmap> bitmapList;
    private int printPiece = 1;//份数
    private String printSource = "OTHERS";
    private PrintSetting printSetting;
    private boolean canPrint = true;//可以打印

    private boolean showSubject = true;
    private boolean showAnalysis = true;
    private boolean showAnswer = true;
    private int printType;
    private boolean isMultiPage;//是否多图
    int printMode = 0;
    private int orientation = 1; //默认竖印
    private Bitmap originBitmap;//原图
    private int bitmapWidth;
    private boolean isImageMode; //true 图片打印   false 文本
    private boolean isTagMode; //true 标签模式
    private boolean isLandscape; //true 图片宽大于高
    Bitmap sourceBitmap;
    private boolean isMarked;//是否已经标记
    /**
     * Preview width in pixels, the screen width minus 41 dp on each side: on a 1080 px, density-3
     * screen this is 1080 - 2 * 123 = 834. updateSettingView divides bitmapWidth by it.
     */
    private int maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(41) * 2;
    /**
     * Lazy per-orientation caches built from sourceBitmap: A holds the rotated entity for wide
     * images and B the rotateLeftAndFit result. The A and W width and origin fields restore
     * bitmapWidth and originBitmap when processBitmap switches orientation.
     */
    private Bitmap cachedBitmapA;
    private Bitmap cachedBitmapB;
    private int cachedWidthA;
    private Bitmap cachedOriginA;
    private int cachedWidthW;
    private Bitmap cachedOriginW;


    /**
     * Glide target that receives the image loaded from the "path" extra in initView.
     */
    private SimpleTarget target = new PrintActivityImageTarget(this);

    //去除不打印的bitmap，然重新排序后传递到对话框
    private void refreshBitmapList() {
        // Keeps the fixed order subject, analysis, answer at indices 0, 1 and 2, so bitmapList
        // needs at least three entries. OnClick never lets all three flags go false, so the list
        // is never empty.
        List<Bitmap> printList = new ArrayList<>();
        if (showSubject) {
            printList.add(bitmapList.get(0));
        }
        if (showAnalysis) {
            printList.add(bitmapList.get(1));
        }
        if (showAnswer) {
            printList.add(bitmapList.get(2));
        }
        processList(printList);
    }


    //动态计算最终bitmap的长度，同时得到动态的printSetting，界面回显
    final void updateSettingView() {
        labelLength = DeviceMetrics.getScaledLabelHeight(mContext, currentBitmap);
        DeviceMetrics.showEstimatedLength(tvNearLength, labelLength);
        // bitmapWidth is assigned only on printType 1 paths, so otherwise it stays 0 and the scale
        // is 0.0; with bitmapWidth 417 and maxWidth 834 the scale is 0.5.
        double scaleBitmap = bitmapWidth / ((double) maxWidth);
        // A multi-page source is tagged stageThree and a single bitmap stageTwo, and stageTwo
        // makes showPrintSetting show the orientation instead of the paper mode.
        if (isMultiPage) {
            this.printSetting = new PrintSetting(1, labelLength, Constants.stageThree, orientation, scaleBitmap);
        } else {
            this.printSetting = new PrintSetting(1, labelLength, Constants.stageTwo, orientation, scaleBitmap);
        }

        if (this.printSetting != null) {
            this.printSetting.setPrintMode(printMode);
            // Every rebuild resets the copy count to 1 and reloads the saved thickness, so a
            // caller that must keep its count restores it afterwards, as applyPrintSetting does.
            printPiece = 1;
            this.printSetting.setPrintThick(UserPrefs.getPrintThickness(mContext));
            DeviceMetrics.showPrintSetting(mContext, this.printSetting, this.tvSetting, this.tvSettingLenthPiece, this.printType == 1);
            ResourceUtils.setDrawable(mContext, this.tvSetting, R.drawable.svg_open);
        }
    }


    private void showPrintDialog() {
        double labelLength = DeviceMetrics.getScaledLabelHeight(mContext, currentBitmap);//动态bitmap的长度
        // The dialog is built once from the current setting. On later openings, the print flag is
        // cleared and the length is refreshed from the current bitmap before the dialog text is
        // refreshed.
        if (printDialog == null) {
            printDialog = new PrintActivityPrintSetDialog(this, mContext, printSetting);
            printDialog.setListener(this);
        } else {
            if (printSetting != null) {
                printSetting.setPrint(false);
                printSetting.setPrintLength(labelLength);
            }
            printDialog.refreshSettingText(printSetting);
        }
        printDialog.show();
        // Follows canPrint, which print() clears and message 100031 restores.
        printDialog.setPrintEnabled(canPrint);
        if (printType == 1) {
            printDialog.showSizeChange();
        }
    }

    private void print() {
        // Runs only with a connected printer; otherwise showTip is called and nothing else
        // changes.
        if (PrintManager.getPrintPort().isConnected()) {

            if (currentBitmap == null) {
                ToastUtils.showToast(mContext, "无内容可打印");
                return;
            }
            // The same bitmap object is added printPiece times, so 3 copies give three references
            // to currentBitmap, and a count of 0 gives an empty list.
            printBitmaps = new ArrayList<>();
            printBitmaps.clear();
            for (int i = 0; i < printPiece; i++) {
                printBitmaps.add(currentBitmap);
            }

            if (isTagMode) {//标签模式

                // An unsupported model returns here, before canPrint and the button are changed,
                // so printing stays available.
                if (DeviceMetrics.checkLabelUnsupported(mContext)) {
                    return;
                }
                PrintManager.printBitmaps(mContext, printBitmaps, printMode, printPiece);
            } else {
                PrintManager.printBitmapList(mContext, printBitmaps, printMode);
            }
            // Both stay off until onEvent receives what 100031.
            canPrint = false;
            bt_print.setEnabled(false);
        } else {
            showTip();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrintActivity.class);
        context.startActivity(intent);
    }


    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.bt_print: //直接点击打印
                print();
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.frame_bottom: //点击设置进入Dialog
                showPrintDialog();
                break;
            case R.id.layoutSubject:
                // Each toggle refuses to clear the last selected section: with only subject
                // selected, tapping subject returns without changes.
                if (!showAnalysis && !showAnswer) {
                    return;
                }
                showSubject = !showSubject;
                refreshBitmapList();
                ivSubject.setImageResource(showSubject ? R.drawable.svg_radio : R.drawable.svg_radio_uncheck);
                break;
            case R.id.layoutAnalysis:
                if (!showSubject && !showAnswer) {
                    return;
                }
                showAnalysis = !showAnalysis;
                refreshBitmapList();
                ivAnalysis.setImageResource(showAnalysis ? R.drawable.svg_radio : R.drawable.svg_radio_uncheck);
                break;
            case R.id.layoutAnswer:
                if (!showSubject && !showAnalysis) {
                    return;
                }
                showAnswer = !showAnswer;
                refreshBitmapList();
                ivAnswer.setImageResource(showAnswer ? R.drawable.svg_radio : R.drawable.svg_radio_uncheck);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so printType and printMode already hold their
        // values if the base onCreate runs initView or initData. A text-mode start forces
        // printMode 1.
        isImageMode = getIntent().getBooleanExtra("isImageMode", true);
        printType = getIntent().getIntExtra("printType", 0);
        if (!isImageMode) {
            printMode = 1;
        }
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 100031:
                // Reports the length truncated to a whole number, so 11.9 becomes 11, and then
                // re-enables printing; 10007 and 10009 pass arg1 on to showToast and
                // saveThickness.
                reportPrint((int) labelLength);
                canPrint = true;
                bt_print.setEnabled(true);
                break;
            case 10007:
                int errorCounts = msg.arg1;
                showToast(errorCounts);
                break;
            case 10009:
                int thicknessPro = msg.arg1;
                saveThickness(thicknessPro);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent event) {
        // Type 0 marks the image as saved, so later taps on the mark frame only show a toast
        // instead of uploading again.
        if (event.getType() == 0) {
            isMarked = true;
            image_mark.setBackgroundResource(R.drawable.svg_ic_save_error_main);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(BitmapEvent event) {
        showLoadingDialog();
        // Single-bitmap work runs on a new cached thread pool for each event and returns view
        // updates through runOnUiThread, while the list handling below runs on the main thread at
        // the same time.
        Executors.newCachedThreadPool().execute(() -> {
            if (event != null && event.getBitmap() != null) {
                currentBitmap = event.getBitmap();
                sourceBitmap = event.getBitmap();
                isTagMode = event.isTag();
                if (printType == 1) {
                    int width = currentBitmap.getWidth();
                    int height = currentBitmap.getHeight();
                    // Only wide images under printType 1 start in orientation 2. This path does
                    // not fill cachedBitmapA, so processBitmap builds it on its first
                    // orientation-2 request.
                    if (width > height) {//宽图片
                        isLandscape = true;
                        orientation = 2;
                        ErrorBitmapEntity entity = BitmapUtil.createRotatedErrorEntity(mContext, currentBitmap);
                        currentBitmap = entity.getBitmap();
                        bitmapWidth = entity.getBitmapWidth();
                        originBitmap = entity.getOriginBitmap();
                    } else {
                        ErrorBitmapEntity entity = BitmapUtil.createErrorBitmapEntity(mContext, currentBitmap);
                        cachedBitmapW = entity.getBitmap();
                        bitmapWidth = entity.getBitmapWidth();
                        originBitmap = entity.getOriginBitmap();
                        cachedWidthW = bitmapWidth;
                        cachedOriginW = originBitmap;
                        currentBitmap = cachedBitmapW;
                    }
                } else {
                    cachedBitmapW = BitmapUtil.fitToPageWidth(currentBitmap);
                    currentBitmap = cachedBitmapW;

                }

                // Mode 0 previews an OpenCV-processed copy, while currentBitmap itself stays
                // unprocessed for printing.
                if (printMode == 0) {
                    Bitmap colorBitmap = BitmapUtil.processWithOpenCv(mContext, currentBitmap);
                    runOnUiThread(() -> {
                        hideLoadingDialog();
                        image_view.setImageBitmap(colorBitmap);
                    });

                } else {
                    runOnUiThread(() -> {
                        hideLoadingDialog();
                        image_view.setImageBitmap(currentBitmap);
                    });
                }
                //动态计算最终bitmap的长度，同时得到动态的printSetting
                if (currentBitmap != null) {
                    runOnUiThread(() -> {
                        hideLoadingDialog();
                        updateSettingView();
                    });
                }

            }
        });

        if (event != null && event.getBitmapList() != null) {
            hideLoadingDialog();
            isMultiPage = true;
            bitmapList = event.getBitmapList();
            if (bitmapList != null && bitmapList.size() > 0) {
                // This local printType from the event shadows the field, so it only decides
                // whether the section panel is shown; the field keeps the intent value.
                int printType = event.getPrintType();
                if (bitmapList != null && bitmapList.size() > 0) {
                    if (printType == 1) {
                        layoutPrintSelect.setVisibility(View.VISIBLE);
                        tvleft.setText("原文");
                        tvMiddle.setText("译文");
                        tvRight.setText("注释");
                    }
                    processList(bitmapList);
                }
            }
        }


    }

    private void reportPrint(int lenth) {
        if (!UserPrefs.isLogin()) {
            return;
        }
        // Nothing is reported unless the user is logged in, and the source sent is always "OTHERS"
        // because printSource is not reassigned here.
        ApiClient2.getInstance().reportMileage("0", "0", printSource, lenth, UserPrefs.getUserId(mContext), new PrintActivityListener(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_print;
    }

    @Override
    protected void initView() {
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            Glide.with(mContext).load(path).into(target);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.print_preview_title);
        registerEvent();
        // The mark frame is shown only for printType 1, though its click listener is set in every
        // case.
        if (printType == 1) {
            frament_mark.setVisibility(View.VISIBLE);
        }
        frament_mark.setOnClickListener(v -> {
            if (isMarked) {
                ToastUtils.showToast(mContext, "已成功收藏到错题本");
                return;
            }
            if (currentBitmap == null) {
                return;
            }
            ImageUploader uploader = ImageUploader.getInstance();
            // The upload listener is set statically on ImageUploader before each upload. An empty
            // returned path shows an error toast; otherwise SelectErrorNoteNewActivity opens with
            // that path.
            ImageUploader.setOnUploadListener(path -> {
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showToast(mContext, "图片保存异常");
                    return;
                }
                SelectErrorNoteNewActivity.start(mContext, "", "", path, 4);
            });
            uploader.upload(currentBitmap, mContext);
        });

    }

    private void processList(List<Bitmap> list) {
        showLoadingDialog();
        new PrintActivityBitmapTask(this).execute(list);
    }

    @Override
    public void onPieceChanged(int piece) {
        // Rescales originBitmap by the percent piece through scaleByPercent, then rebuilds the
        // setting, which also resets printPiece to 1.
        currentBitmap = BitmapUtil.scaleByPercent(originBitmap, piece);
        if (currentBitmap != null) {
            updateSettingView();
            image_view.setImageBitmap(currentBitmap);
        }
    }

    public static void start(Context context, String path, Boolean isImageMode) {
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra("path", path);
        // A Boolean argument binds to the Serializable overload, so a null value is stored as null
        // and getBooleanExtra then returns its default, true.
        intent.putExtra("isImageMode", isImageMode);
        context.startActivity(intent);
    }

    public static void start(Context context, Boolean isImageMode) {
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra("isImageMode", isImageMode);
        context.startActivity(intent);
    }

    public static void start(Context context, Boolean isImageMode, int printType) {
        Intent intent = new Intent(context, PrintActivity.class);
        intent.putExtra("isImageMode", isImageMode);
        intent.putExtra("printType", printType);
        context.startActivity(intent);
    }

    /**
     * 设置打印方向
     */
    private void setPrintOrientation(int orientation) {
        this.orientation = orientation;
        processBitmap();
    }

    /**
     * Picks the bitmap for the current printType and orientation from lazily built caches, each
     * made once from sourceBitmap. Paths that reach cache B keep the previous bitmapWidth and
     * originBitmap. The preview and summary are then refreshed as in onStickyEvent.
     */
    void processBitmap() {
        if (printType == 1) {
            if (orientation == 2) {
                if (isLandscape) {
                    if (cachedBitmapA == null) {
                        ErrorBitmapEntity entity = BitmapUtil.createRotatedErrorEntity(mContext, sourceBitmap);
                        cachedBitmapA = entity.getBitmap();
                        bitmapWidth = entity.getBitmapWidth();
                        originBitmap = entity.getOriginBitmap();
                        cachedWidthA = bitmapWidth;
                        cachedOriginA = originBitmap;
                    }
                    currentBitmap = cachedBitmapA;
                    bitmapWidth = cachedWidthA;
                    originBitmap = cachedOriginA;

                } else {
                    if (cachedBitmapB == null) {
                        cachedBitmapB = BitmapUtil.rotateLeftAndFit(sourceBitmap);
                    }
                    currentBitmap = cachedBitmapB;
                }
            } else {
                if (cachedBitmapW == null) {
                    ErrorBitmapEntity entity = BitmapUtil.createErrorBitmapEntity(mContext, sourceBitmap);
                    cachedBitmapW = entity.getBitmap();
                    bitmapWidth = entity.getBitmapWidth();
                    originBitmap = entity.getOriginBitmap();
                    cachedWidthW = bitmapWidth;
                    cachedOriginW = originBitmap;
                }
                currentBitmap = cachedBitmapW;
                bitmapWidth = cachedWidthW;
                originBitmap = cachedOriginW;
            }
        } else {
            if (orientation == 2) {
                if (cachedBitmapB == null) {
                    cachedBitmapB = BitmapUtil.rotateLeftAndFit(sourceBitmap);
                }
                currentBitmap = cachedBitmapB;
            } else {
                if (cachedBitmapW == null) {
                    cachedBitmapW = BitmapUtil.fitToPageWidth(sourceBitmap);
                }
                currentBitmap = cachedBitmapW;
            }
        }

        if (printMode == 0) {
            Bitmap colorBitmap = BitmapUtil.processWithOpenCv(mContext, currentBitmap);
            image_view.setImageBitmap(colorBitmap);
        } else {
            image_view.setImageBitmap(currentBitmap);
        }

        if (currentBitmap != null) {
            updateSettingView();
        }
    }

    /**
     * 应用打印设置
     */
    void applyPrintSetting(PrintSetting printSetting) {
        this.printSetting = printSetting;
        // A null setting is stored before returning, so printSetting stays null until
        // updateSettingView rebuilds it.
        if (this.printSetting == null) {
            return;
        }
        printPiece = this.printSetting.getPrintPiece();
        printMode = this.printSetting.getPrintMode();
        int printOritation = this.printSetting.getPrintOritation();//1-竖向，2-横向
        // processBitmap ends in updateSettingView, which replaces this.printSetting and resets
        // printPiece to 1. The passed setting, its copy count and the new length are therefore
        // restored afterwards, so switching from 1 to 2 with 3 copies still prints 3.
        if (orientation != printOritation) {
            setPrintOrientation(printOritation);
            orientation = printOritation;
            printSetting.setPrintLength(labelLength);
            this.printSetting = printSetting;
            printPiece = printSetting.getPrintPiece();
        }
        // Mode 0 previews the OpenCV-processed image, and any other mode a grayscale copy from
        // OcrBitmapUtils.
        Bitmap resource = printSetting.getPrintMode() == 0 ? BitmapUtil.processWithOpenCv(mContext, currentBitmap) : OcrBitmapUtils.toGrayscale(mContext, currentBitmap);
        image_view.setImageBitmap(resource);
        //更新界面
        DeviceMetrics.showPrintSetting(mContext, this.printSetting, this.tvSetting, this.tvSettingLenthPiece, this.printType == 1);
        //打印设置给dialog并立即打印时
        if (this.printSetting.isPrint()) {
            print();
        }
    }


}
