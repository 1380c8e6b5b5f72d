/*
 * Shows a list of bitmaps received through a sticky BitmapEvent, lets the user change print
 * settings in a dialog, and sends copies of one bitmap to the connected printer. The sticky event
 * stores the list, passes it to the adapter and starts PrintActivityBannerLengthBitmapTask through
 * processBitmaps. updatePrintSetting derives printLength from previewBitmap and builds a fresh
 * PrintSetting shown in tvSetting. The dialog returns a chosen setting through applySetting, which
 * may start print at once. Printing disables the button and clears printEnabled until a Message
 * with what 100031 arrives; that message reports the length and re-enables printing.
 */
package com.caldalio.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.BitmapAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.entity.PrintSetting;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.network.ApiClient2;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.DialogPrintSet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintActivityBannerLength extends BaseActivity {

    TextView text_title;
    RecyclerView recycler;
    Button bt_print;
    TextView tvSetting;
    TextView tvSettingLenthPiece;
    TextView tvNearLength;

    private BitmapAdapter adapter;
    private String printType = "OTHERS";
    private int pieceCount = 1;
    /**
     * List from the latest sticky BitmapEvent; it stays null until that event arrives.
     */
    private List<Bitmap> bitmapList;
    /**
     * Rebuilt on every print; it holds pieceCount references to the same bitmap, not copies.
     */
    private List<Bitmap> printBitmaps;
    private DialogPrintSet printSetDialog;
    private PrintSetting printSetting;
    /**
     * Set only by updatePrintSetting and truncated to int when reported, so 123.9 is sent as 123.
     */
    private double printLength;
    Bitmap printBitmap;
    /**
     * Passed to PrintManager as the print mode; it starts from the launch extra and is then
     * replaced by each applied setting.
     */
    int printMode = 0;
    /**
     * Mirrors bt_print's enabled state so a newly shown dialog can match it.
     */
    private boolean printEnabled = true;
    Bitmap previewBitmap;

    /**
     * Passes the mode as an Intent extra that onCreate reads back.
     */
    public static void launch(Context context, Boolean isImageMode) {
        Intent intent = new Intent(context, PrintActivityBannerLength.class);
        intent.putExtra("isImageMode", isImageMode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_print_banner_length;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 检查传入的模式参数，默认为图片模式
         boolean isImageMode = getIntent().getBooleanExtra("isImageMode", true);
        // A missing extra defaults to true, so printMode becomes 0; passing false gives 1.
        printMode = isImageMode ? 0 : 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.banner);
        // 垂直滑动，列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(layoutManager);
        adapter = new BitmapAdapter(mContext, bitmapList);
        recycler.setAdapter(adapter);
        //注册接收
        registerEvent();
    }

    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.left:
                finish();
                break;
            case R.id.setting:
                showPrintSetDialog();
                break;
            case R.id.bt_print:
                print();
                break;
            default:
                break;
        }
    }

    private void print() {
        //判断是否连接蓝牙
        if (!PrintManager.getPrintPort().isConnected()) {
            showTip();
            return;
        }
        printBitmaps = new ArrayList<>();
        printBitmaps.clear();
        // With pieceCount 3 the list holds the same bitmap three times and is printed as one job.
        for (int i = 0; i < pieceCount; i++) {
                printBitmaps.add(printBitmap);
        }
        PrintManager.printBitmapList(mContext, printBitmaps, printMode);
        // Blocks further prints until the message with what 100031 re-enables the button.
        printEnabled = false;
        bt_print.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Codes other than the three handled here are ignored.
        switch (msg.what) {
            case 10007:
                showToast(msg.arg1);
                break;
            case 10009:
                saveThickness(msg.arg1);
                break;
            case 100031:
                // Reports the last computed length, once per job, not multiplied by pieceCount.
                reportPrint((int) printLength);
                printEnabled = true;
                bt_print.setEnabled(true);
                break;
        }
    }

    /**
     * 上报打印长度
     */
    private void reportPrint(int printLength) {
        if (!UserPrefs.isLoggedIn()) return;
        PrintActivityBannerLengthListener listener = new PrintActivityBannerLengthListener(this);
        ApiClient2.getInstance().reportMileage("0", "0", printType, printLength, UserPrefs.getUserId(mContext), listener);
    }

    /***
     * 粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(BitmapEvent gridPrinterEvent) {
        // A null event or null list leaves the current bitmapList and adapter untouched.
        if (gridPrinterEvent == null || gridPrinterEvent.getBitmapList() == null) {
            return;
        }
        bitmapList = gridPrinterEvent.getBitmapList();
        if (bitmapList != null && bitmapList.size() > 0) {
            gridPrinterEvent.getPrintType();
            if (bitmapList != null && bitmapList.size() > 0) {
                processBitmaps(bitmapList);
                // 更新适配器数据（如果已经初始化）
                if (adapter != null) {
                    // The adapter may not exist yet if this event is delivered before initData
                    // runs.
                    adapter.setBitmaps(bitmapList);
                }
            }
        }
    }

    private void processBitmaps(List<Bitmap> bitmaps) {
        // The loading dialog is shown before the background task starts.
        showLoadingDialog();
        // Start AsyncTask
        PrintActivityBannerLengthBitmapTask task = new PrintActivityBannerLengthBitmapTask(this);
        task.execute(bitmaps);
    }


    private void showPrintSetDialog() {
        // 计算横幅的缩放后长度
        double length = DeviceMetrics.getScaledLabelHeight(mContext, previewBitmap);
        // The first call builds the dialog from the current printSetting; later calls reuse it.
        if (printSetDialog == null) {
            printSetDialog =    new PrintActivityBannerLengthPrintSetDialog(this, mContext, printSetting);
        } else {
            // Clearing the print flag means reopening the dialog does not reprint unless the user
            // asks again.
            if (printSetting != null) {
                printSetting.setPrint(false);
                printSetting.setPrintLength(length);
            }
            printSetDialog.refreshSettingText(printSetting);
        }
        printSetDialog.show();
        printSetDialog.setPrintEnabled(printEnabled);
    }

    /**
     * 应用打印设置
     *
     * @param printSetting 新的打印设置
     */
    void applySetting(PrintSetting printSetting) {
        this.printSetting = printSetting;
        pieceCount = this.printSetting.getPrintPiece();
        printMode = this.printSetting.getPrintMode();
        DeviceMetrics.showPrintSetting(mContext, this.printSetting, tvSetting, tvSettingLenthPiece, false);
        // A setting whose print flag is set starts printing right away, using the pieceCount and
        // printMode copied above.
        if (this.printSetting.isPrint()) {
            print();
        }
    }

    final void updatePrintSetting() {
        // Each call discards the previous PrintSetting, including values chosen through
        // applySetting.
        printLength = DeviceMetrics.getScaledLabelHeight(mContext, previewBitmap);
        DeviceMetrics.showEstimatedLength(tvNearLength, printLength);
        // 创建新的打印设置对象
        printSetting = new PrintSetting(1, printLength, Constants.stageTwo, 1, 1.0);

        // Carries the current mode and the stored thickness over into the new setting.
        printSetting.setPrintMode(printMode);
        printSetting.setPrintThick(UserPrefs.getPrintThick(mContext));
        // 显示打印设置
        DeviceMetrics.showPrintSetting(mContext, printSetting, tvSetting, tvSettingLenthPiece, false);
        ResourceUtils.setTextDrawable(mContext, tvSetting, R.mipmap.ic_setting);
    }

}
