/*
 * Turns text rows passed in intent extras into a print preview and sends them to the printer.
 * readIntentExtras builds one read-only, styled EditText per row inside textContainer. One second
 * later, renderPrintImage captures each row as a bitmap turned 90 degrees on an io thread, fills
 * bitmaps and the preview printBitmap, then shows the preview and builds printSetting on the main
 * thread. The settings dialog and applyPrintSetting change mode and orientation. print() sends the
 * bitmaps list, not the preview, and printing stays disabled until a 100031 event re-enables it.
 */
package com.caldalio.activity.landtext;

import com.blankj.utilcode.util.ThreadUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.label.style.TextStyler;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.DeviceMetrics;
import com.caldalio.constant.Constants;
import com.caldalio.entity.PrintSetting;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.BitmapProcessor;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.DialogPrintSet;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打印预览
 */
public class PrintActivityTextLand extends BaseActivity implements DialogPrintSet.OnPieceChangeListener {

    ImageView image_view;
    Button bt_print;
    TextView text_title;

    TextView tvSetting, tvSettingLenthPiece, tvNearLength;

    private boolean vertical = false;
    /**
     * The preview image: either the resized single row or the merged rows. Length estimates and
     * the print guard read it, but print() sends bitmaps instead.
     */
    private Bitmap printBitmap;


    /**
     * Only the 100031 event sets this, and each print clears it; it also decides whether the
     * dialog's print action is enabled.
     */
    private boolean printReady;
    private boolean isImageMode;
    /**
     * Comes from the "printType" extra (default 0); the value 1 turns on showSizeChange in the
     * dialog and is passed as a flag to showPrintSetting.
     */
    private int printType;
    /**
     * Mode 0 previews in grayscale and any other value previews in binary; the same value goes to
     * printBitmaps and into printSetting.
     */
    private int printMode=1;

    /**
     * 打印区域最大宽度
     */
    private int printHeight;

    /**
     * 打印设置对象
     */
    private PrintSetting printSetting;
    /**
     * 打印设置dialog
     */
    private DialogPrintSet printSetDialog;

    /**
     * Holds one captured bitmap per row, in row order, and is what print() sends. After rendering,
     * the last entry (several rows) or the only entry (one row) may be replaced by a resized copy.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();


    private int printOrientation = 1;

    private List<String> dataList = new ArrayList<>();

    private Disposable printSubscription;
    private List<EditText> editTexts = new ArrayList<>();
    private LinearLayout textContainer;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_print_activity_text_land;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.print_preview_title);
        // textContainer must be assigned here before readIntentExtras adds the row views to it.
        textContainer = (LinearLayout)findViewById(R.id.textlinearlayout);
    }

    /**
     * Example: three rows give three rotated bitmaps; printBitmap becomes mergeBitmaps of all
     * three, and the third entry is swapped for resizeLike(third, first) when that result is
     * non-null. With no rows, nothing is emitted and the loading dialog stays up.
     */
    private void renderPrintImage() {
        printSubscription=Observable.create((ObservableOnSubscribe<Bitmap>) emitter->{
            for (EditText editText : editTexts) {
                Bitmap  bitmap = BitmapProcessor.rotate(com.blankj.utilcode.util.ConvertUtils.view2Bitmap(editText), 90);
                bitmaps.add(bitmap);
                try {
                    // Each row adds a 300 ms pause, so four rows take at least 1.2 s on top of the
                    // 1 s start delay set in onCreate.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // The render was cancelled while waiting, so there is no one to deliver to.
                    return;
                }
            }
            // A single row is set on a strip printHeight across; several rows are merged into one preview
            // image instead.
            if (bitmaps.size()==1){
                printBitmap = BitmapUtil.resizeToHeight(bitmaps.get(0), printHeight);
            }else if (bitmaps.size()>1){
                printBitmap = BitmapUtil.mergeBitmaps(bitmaps,true);
            }

            if (bitmaps.size()>1){
                Bitmap bitmap = BitmapUtil.resizeLike(bitmaps.get(bitmaps.size() - 1), bitmaps.get(0));
                if (bitmap!=null){
                    bitmaps.remove(bitmaps.size()-1);
                    bitmaps.add(bitmap);
                }
            }else if (bitmaps.size()==1){
                Bitmap bitmap = bitmaps.get(0);
                // A single row is widened to printHeight only when its width does not exceed
                // printHeight; wider rows are printed at captured size.
                if (bitmap.getWidth()<=printHeight){
                    // Example: with printHeight 800, a 600-wide row is replaced by
                    // resizeToHeight(row, 800), while a 900-wide row stays as captured.
                    Bitmap bitmap1 = BitmapUtil.resizeToHeight(bitmap, printHeight);
                    if (bitmap1!=null){
                        bitmaps.clear();
                        bitmaps.add(bitmap1);
                    }
                }
            }
            if (printBitmap != null) {
                emitter.onNext(printBitmap);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Bitmap>) bitmap -> {
                    // The render can finish after the activity has gone, so views are touched only
                    // while it is alive; the settings are built before the preview is shown.
                    if (bitmap != null && com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
                        hideLoadingDialog();
                        updatePrintSetting();
                        image_view.setImageBitmap(bitmap);
                    }
                })

        ;
    }

    /**
     * Rebuilds printSetting from scratch each time, using the current printMode, printOrientation
     * and the thickness saved in UserPrefs; the length is measured from printBitmap, so that must
     * be set first.
     */
    private void updatePrintSetting(){
        double printLength = DeviceMetrics.getScaledLabelHeight(mContext, printBitmap);
        DeviceMetrics.showEstimatedLength(tvNearLength, printLength);
        printSetting = new PrintSetting(1, printLength, Constants.paperType, printOrientation, 1.0);
        if (printSetting!=null){
            printSetting.setPrintMode(printMode);
            printSetting.setPrintThick(UserPrefs.getPrintThick(mContext));
            DeviceMetrics.showPrintSetting(mContext, printSetting, tvSetting, tvSettingLenthPiece, printType==1);
            ResourceUtils.setDrawable(mContext,tvSetting, R.drawable.svg_open);
        }

    }


    /**
     * The dialog is built once around the current printSetting. Later openings reuse it, clearing
     * the print flag and updating the length before the text is refreshed.
     */
    private void showPrintSetDialog() {
        double printLength = DeviceMetrics.getScaledLabelHeight(mContext, printBitmap);

        if (printSetDialog == null) {
            printSetDialog = new PrintSetDialogListener(PrintActivityTextLand.this, mContext, printSetting);
            printSetDialog.setListener(PrintActivityTextLand.this);
        } else {
            if (printSetting != null) {
                printSetting.setPrint(false);
                printSetting.setPrintLength(printLength);
            }
            printSetDialog.refreshSettingText(printSetting);
        }

        printSetDialog.show();
        printSetDialog.setPrintEnabled(printReady);
        printSetDialog.hideBottom();
        if (printType==1){
            printSetDialog.showSizeChange();
        }
    }

    /**
     * A null setting is stored and nothing else happens. Otherwise mode and orientation are copied
     * into the fields, and only the displayed image is converted (mode 0 grayscale, else binary),
     * leaving printBitmap and bitmaps unchanged. A set print flag starts printing at once.
     */
    void applyPrintSetting(PrintSetting setting) {
        printSetting = setting;
        if (printSetting == null) {
            return;
        }
        printMode = printSetting.getPrintMode();
        int printOritation = printSetting.getPrintOritation();
        if (printOrientation != printOritation) {
            printOrientation = printOritation;
        }

        if (printSetting.getPrintMode() == 0){
            Bitmap bitmap = BitmapUtil.toGrayBitmap(mContext, printBitmap);
            image_view.setImageBitmap(bitmap);
        }else {
            Bitmap bitmap = OcrBitmapUtils.toBinary(mContext, printBitmap);
            image_view.setImageBitmap(bitmap);
        }
        DeviceMetrics.showPrintSetting(mContext, printSetting, tvSetting, tvSettingLenthPiece,  printType==1);

        if (printSetting.isPrint()) {
            print();
        }
    }

    //打印流程
    private void print() {
        if (!PrintManager.getInstance().isConnected()) {
            showTip();
            return;
        }
        if (printBitmap == null) {
            ToastUtils.show(mContext,"无内容可打印");
            return;
        }
        // The checks run in order: connection first, then a preview must exist. After sending, the
        // button stays disabled until onEvent receives 100031.
        PrintManager.printBitmaps(mContext,bitmaps, printMode);
        printReady = false;
        bt_print.setEnabled(false);
    }

    @Override
    public void onPieceChanged(int piece) {

    }

    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.bt_print:
                print();
                break;
            case R.id.btn_print_set:
                showPrintSetDialog();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These extras are read before super.onCreate so they are already set while it runs;
        // isImageMode defaults to true and printType to 0.
        isImageMode = getIntent().getBooleanExtra("isImageMode", true);
        printType = getIntent().getIntExtra("printType", 0);

        if (!isImageMode) {
            printMode = 1;
        }

        super.onCreate(savedInstanceState);

        // readIntentExtras needs textContainer from initData, so it runs after super.onCreate;
        // renderPrintImage hides the loading dialog when a preview arrives.
        readIntentExtras(getIntent());
        showLoadingDialog();
       // view2Bitmap captures each EditText as it is laid out at the moment this delayed call
       // runs.
       ThreadUtils.runOnUiThreadDelayed(()->{renderPrintImage();},1000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (printSubscription!=null){
            printSubscription.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {

        // Messages arrive on the main thread. 10009 and 10007 pass arg1 on; 100031 re-enables
        // printing after print() disabled it; other codes are ignored.
        switch (message.what) {
            case 10009:
                saveThickness(message.arg1);//浓度设置
                break;
            case 10007:
                showToast(message.arg1);
                break;
            case 100031:
                printReady = true;
                bt_print.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Every row shares the same style: width from "width" in pixels (0 when absent), size, font
     * index, gravity (left by default), underline, a -0.5 skew when italic, and fake bold. A
     * "data" extra is required, because getStringArrayListExtra returns null when it is missing.
     */
    protected void readIntentExtras(Intent extras) {
        if (extras != null) {
            int paperWidth = extras.getIntExtra("width", 0);
            printHeight = extras.getIntExtra("height", 0);

            int fontcode = extras.getIntExtra("fontcode", 0);
            int textSize = extras.getIntExtra("textSize", 0);
            int gravity = extras.getIntExtra("gravity", Gravity.LEFT);

            boolean bold = extras.getBooleanExtra("bold", false); //加粗
            boolean skew = extras.getBooleanExtra("skew", false); //斜体
            boolean underline = extras.getBooleanExtra("underline", false); //下划线
            vertical = extras.getBooleanExtra("vertical", false);

            dataList = extras.getStringArrayListExtra("data");
            extras.getStringExtra("ttf");

            for (int i = 0; i < dataList.size(); i++) {
                EditText editText = new EditText(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = paperWidth;
                editText.setLayoutParams(layoutParams);
                TextStyler.setFontByIndex(fontcode,mContext,editText);
                editText.setBackgroundResource(R.color.land_text_edit_bg);
                editText.setTextSize(textSize);
                editText.setLineSpacing(0,1f);
                editText.getPaint().setUnderlineText(underline);
                editText.getPaint().setTextSkewX(skew ? -0.5f : 0f);
                editText.getPaint().setFakeBoldText(bold);
                editText.setGravity(gravity);

                editText.setText(dataList.get(i));
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setClickable(false);
                editTexts.add(editText);
                textContainer.addView(editText);
            }
        }
    }
}
