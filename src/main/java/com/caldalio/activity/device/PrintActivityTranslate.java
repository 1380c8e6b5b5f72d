/*
 * Prints a translation as a single label. The from and to texts are shown in framContent, which is
 * captured as a bitmap for the length estimate and captured again at print time. Either text can
 * be hidden, but never both, and the settings dialog feeds copies and printer mode back through
 * applyPrintSetting. Event-bus message 10008 starts a print, and 100031 reports the length and
 * re-enables the button.
 */
package com.caldalio.activity.device;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.constant.Constants;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.PrintSetting;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.views.DialogPrintSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintActivityTranslate extends BaseActivity {

    RelativeLayout framContent, layoutTo, layoutFrom;
    ImageView ivSHowFrom, ivShowTo;
    TextView tvForm, tvTo, tvNearLength, text_title, tvSetting, tvSettingLenthPiece;
    Button bt_print;
    private Bitmap contentBitmap;
    private String fromText, toText;

    private PrintSetting printSetting;
    private DialogPrintSet printSettingDialog;
    /**
     * printPiece is the copy count; printMode below is passed straight to
     * PrintManager.printBitmap.
     */
    private int printPiece = 1;
    private String printType = "OTHERS";
    private int printMode = 1;
    private Bitmap printBitmap;
    private boolean showFrom = true;
    private boolean showTo = true;
    private boolean printReady = true;
    /**
     * Set once in initView from the first capture; later toggles do not change it, so every report
     * uses that first estimate.
     */
    private double bitmapLength;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_printtranslate;
    }

    @Override
    protected void initView() {
        tvForm.setText(fromText);
        tvTo.setText(toText);
        // Waits 1 s before capturing framContent. The scaled capture gives the length shown on
        // screen and the default PrintSetting, which takes the current printMode.
        new Handler().postDelayed(() -> {
            contentBitmap = getPrintContent();
            bitmapLength = DeviceMetrics.getScaledLabelHeight(mContext, contentBitmap);
            DeviceMetrics.showEstimatedLength(tvNearLength, bitmapLength);
            printSetting = new PrintSetting(1,bitmapLength, Constants.TYPE_TRANSLATE,1,1.0);
            printSetting.setPrintThick(UserPrefs.getPrintThick(mContext));
            printSetting.setPrintMode(printMode);
            DeviceMetrics.showPrintSetting(mContext, printSetting, tvSetting, tvSettingLenthPiece, false);
            ResourceUtils.setTextDrawable(mContext, tvSetting, R.mipmap.bt_print_up);
        }, 1000);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so that fromText and toText are already set
        // while it runs.
        fromText = getIntent().getStringExtra("from");
        toText = getIntent().getStringExtra("to");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.printDetail);
        registerEvent();
    }


    private void showPrintDialog() {
        // The length comes from contentBitmap, the capture made in initView. Later calls clear the
        // print flag that applyPrintSetting checks.
        double printLength = DeviceMetrics.getScaledLabelHeight(mContext, contentBitmap);
        if (printSettingDialog == null) {
            printSettingDialog = new PrintSettingDialog(PrintActivityTranslate.this, mContext, printSetting);
        } else {
            printSetting.setPrint(false);
            printSetting.setPrintLength(printLength);
            printSettingDialog.refreshSettingText(printSetting);
        }
        printSettingDialog.show();
        printSettingDialog.setPrintEnabled(printReady);
    }


    private void print() {
        // showBoth is true when at least one text is shown, which OnClick's toggles already
        // guarantee.
        boolean showBoth = showFrom || showTo;
        if (!showBoth) {
            ToastUtils.showToast(mContext, this.getResources().getString(R.string.content_not_empty));
            return;
        }
        //打印机未连接，提示到连接界面连接
        if (!PrintManager.getPrintPort().isConnected()) {
            showTip();
            return;
        }

        // framContent is captured again so hidden texts are left out. printPiece copies are
        // stacked into one image, so 2 copies give an image twice as tall. The image is
        // thresholded at 21 and sent as a single job.
        Bitmap bitmap = BitmapUtil.tileVertically(ConvertUtils.view2Bitmap(framContent), printPiece);
        if (bitmap != null) {
            bitmap = OcrBitmapUtils.thresholdBitmap(mContext, bitmap, 21);
            printBitmap = bitmap;
            PrintManager.printBitmap(mContext, printBitmap, printMode);
            printReady = false;
            bt_print.setEnabled(false);
        }
    }

    private Bitmap getPrintContent() {
        contentBitmap = ConvertUtils.view2Bitmap(framContent);
        // Scales to screen width minus 50 dp and keeps the aspect ratio: with 930 px available, a
        // 1000×2000 capture becomes 930×1860. The integer division truncates the height.
        int screenWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50);
        Bitmap bitmap = ImageUtils.scale(contentBitmap, screenWidth, screenWidth * contentBitmap.getHeight() / contentBitmap.getWidth());
        contentBitmap = BitmapUtil.downsampleToMaxHeight(bitmap);
        return contentBitmap;
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_print:
                // The connection is checked here and again inside print().
                if (checkConnect()) {
                    print();
                } else {
                    showTip();
                }
                break;
            case R.id.layShowFrom:
                // Hiding one text is refused while the other is already hidden; showing it again
                // always passes this check, because the other text is then visible.
                if (!showTo) {
                    return;
                }
                if (showFrom) {
                    showFrom = false;
                    layoutFrom.setVisibility(View.GONE);
                    ivSHowFrom.setImageResource(R.mipmap.select_no);
                } else {
                    showFrom = true;
                    layoutFrom.setVisibility(View.VISIBLE);
                    ivSHowFrom.setImageResource(R.mipmap.select_yes);
                }
                break;
            case R.id.layShowTo:
                if (!showFrom){
                    return;
                }
                if (showTo){
                    showTo = false;
                    ivShowTo.setImageResource(R.mipmap.select_no);
                    layoutTo.setVisibility(View.GONE);
                }else{
                    showTo = true;
                    layoutTo.setVisibility(View.VISIBLE);
                    ivShowTo.setImageResource(R.mipmap.select_yes);
                }
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.frame_setting:
                showPrintDialog();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10007:
                showToast(message.arg1);
                break;
            // 10008 calls print() directly, skipping the checkConnect step in OnClick; print()
            // still checks the port itself.
            case 10008:
                print();
                break;
            case 10009:
                saveThickness(message.arg1);
                break;
            case 100031:
                reportPrint((int) bitmapLength);
                printReady = true;
                bt_print.setEnabled(true);
                break;
        }
    }

    private void reportPrint(int length) {
        if (!UserPrefs.isLogin())
            return;
        PrintTranslateCallback listener = new PrintTranslateCallback(this);
        ApiClient2.getInstance().reportMileage("0", "0", printType, length, UserPrefs.getUserId(mContext), listener);
    }

    /**
     * There is no null check here, so the setting must be non-null or getPrintPiece throws. A set
     * print flag starts printing at once.
     */
    void applyPrintSetting(PrintSetting setting) {
        printSetting = setting;
        printPiece = printSetting.getPrintPiece();
        printMode = printSetting.getPrintMode();
        DeviceMetrics.showPrintSetting(mContext, this.printSetting, tvSetting, tvSettingLenthPiece, false);
        if (printSetting.isPrint()) {
            print();
        }
    }
}
