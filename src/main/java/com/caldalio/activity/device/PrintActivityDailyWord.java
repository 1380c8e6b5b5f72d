/*
 * Builds a printable image from a list of daily words and sends copies of it to the connected
 * printer. A sticky DailyWordEvent refills wordList and the adapter renders it in recycler_view.
 * After a delay the list is captured into previewBitmap, and updatePrintSetting derives
 * printLength and a fresh PrintSetting from it. Three toggles choose whether word, phonetic and
 * translation are shown, and each toggle captures the preview again. print captures the list once
 * more and queues pieceCount references to that image. The print button stays disabled from print
 * until a Message with what 100031 re-enables it and reports the length.
 */
package com.caldalio.activity.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.PhoneticDailyWordAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.entity.PrintSetting;
import com.caldalio.entity.event.DailyWordEvent;
import com.caldalio.network.ApiClient2;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.utils.ViewBitmapUtils;
import com.caldalio.views.DialogPrintSet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrintActivityDailyWord extends BaseActivity {

    TextView text_title;
    RelativeLayout layoutPrintSelect;
    ImageView ivWord;
    ImageView ivCall;
    ImageView ivTran;
    Button bt_print;
    TextView tvSetting;
    TextView tvSettingLenthPiece;
    TextView tvleft;
    TextView tvMiddle;
    TextView tvRight;
    RecyclerView recycler_view;
    TextView tvNearLength;

    /**
     * Built over wordList itself, so clearing and refilling that list changes what the adapter
     * shows.
     */
    private PhoneticDailyWordAdapter adapter;
    private String printType = "OTHERS";
    private int pieceCount = 1;
    private List<Bitmap> printBitmaps;
    private DialogPrintSet printSetDialog;
    private PrintSetting printSetting;
    private double printLength;
    /**
     * Snapshot of recycler_view, refreshed after each toggle, after each new event and at print
     * time.
     */
    private Bitmap previewBitmap;
    /**
     * Fixed to 1 in onCreate for this screen; only applySetting changes it later.
     */
    private int printMode = 0;
    private boolean printEnabled = true;

    /**
     * Each flag controls one column and the selected state of its icon. The click handler keeps at
     * least one flag true.
     */
    private boolean wordChecked = true;
    private boolean callChecked = true;
    private boolean tranChecked = true;

    public static void launch(Context context, Boolean isImageMode) {
        Intent intent = new Intent(context, PrintActivityDailyWord.class);
        intent.putExtra("isImageMode", isImageMode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_print_dailyword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
         // The isImageMode extra is not read here, so both launch values start in mode 1.
         printMode = 1;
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
        recycler_view.setLayoutManager(layoutManager);
        // The icons start out matching the three flags, which all default to true.
        ivWord.setSelected(wordChecked);
        ivCall.setSelected(callChecked);
        ivTran.setSelected(tranChecked);
        adapter = new PhoneticDailyWordAdapter(wordList);
        adapter.setShowWord(wordChecked);
        adapter.setShowPhonetic(callChecked);
        adapter.setShowTranslate(tranChecked);
        recycler_view.setAdapter(adapter);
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
            case R.id.layout_word:
                // For example, with call and tran both off and word on, this click returns early,
                // so word stays on.
                if (!callChecked && !tranChecked)
                    return;//三项中至少保留一项选中
                wordChecked = !wordChecked;
                adapter.setShowWord(wordChecked);
                ivWord.setSelected(wordChecked);
                adapter.notifyDataSetChanged();
                // The 200 ms delay lets the RecyclerView lay out the changed rows before capture.
                // Without it the bitmap could show the old layout.
                ThreadUtils.runOnUiThreadDelayed(()->{
                    previewBitmap = ViewBitmapUtils.createRecyclerViewBitmap(recycler_view);
                    updatePrintSetting();
                },200);
                break;
            case R.id.layout_call:
                if (!wordChecked && !tranChecked)
                    return;//三项中至少保留一项选中
                callChecked = !callChecked;
                adapter.setShowPhonetic(callChecked);
                ivCall.setSelected(callChecked);
                adapter.notifyDataSetChanged();
                ThreadUtils.runOnUiThreadDelayed(()->{
                    previewBitmap = ViewBitmapUtils.createRecyclerViewBitmap(recycler_view);
                    updatePrintSetting();
                },200);
                break;
            case R.id.layout_tran:
                if (!wordChecked && !callChecked)
                    return;//三项中至少保留一项选中
                tranChecked = !tranChecked;
                adapter.setShowTranslate(tranChecked);
                ivTran.setSelected(tranChecked);
                adapter.notifyDataSetChanged();
                ThreadUtils.runOnUiThreadDelayed(()->{
                    previewBitmap = ViewBitmapUtils.createRecyclerViewBitmap(recycler_view);
                    updatePrintSetting();
                },200);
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
        // The list is captured fresh, so toggles made after the last preview are still printed.
        previewBitmap = ViewBitmapUtils.createRecyclerViewBitmap(recycler_view);
        printBitmaps = new ArrayList<>();
        printBitmaps.clear();
        // pieceCount comes from updatePrintSetting or applySetting. Each entry points to the same
        // bitmap.
        for (int i = 0; i < pieceCount; i++) {
            printBitmaps.add(previewBitmap);
        }
        PrintManager.printBitmapList(mContext, printBitmaps, printMode);
        // Stays disabled until the message with what 100031 arrives in onEvent.
        printEnabled = false;
        bt_print.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10007:
                showToast(msg.arg1);
                break;
            case 10009:
                saveThickness(msg.arg1);
                break;
            // Reports the truncated length of one piece, then allows printing again.
            case 100031:
                reportPrint((int) printLength);
                printEnabled = true;
                bt_print.setEnabled(true);
                break;
        }
    }

    /**
     * The event's list is copied into wordList instead of replacing it, so the reference the
     * adapter holds stays valid. A null event or list is not guarded here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(DailyWordEvent dailyWordEvent) {
        // 清空现有列表但保持原集合引用不变
        wordList.clear();
        // 添加所有新数据项
        wordList.addAll(dailyWordEvent.getMList());
        // 更新适配器数据
        adapter.setWordList(wordList);
        //更新预览图
        ThreadUtils.runOnUiThreadDelayed(()->{
            // The 500 ms delay gives the adapter time to lay out the new rows before capture and
            // before the length is recomputed.
            previewBitmap = ViewBitmapUtils.createRecyclerViewBitmap(recycler_view);
            updatePrintSetting();
        },500);

    }

    /**
     * 上报打印长度
     */
    private void reportPrint(int printLength) {
        // Logged-out users skip the report; the length is sent as a whole number.
        if (!UserPrefs.isLoggedIn()) return;
        PrintActivityDailyWordListener listener = new PrintActivityDailyWordListener(this);
        ApiClient2.getInstance().reportMileage("0", "0", printType, printLength, UserPrefs.getUserId(mContext), listener);
    }

    /**
     * The field initializer runs when the activity is created, before onCreate. That is why
     * initData can pass this list to the adapter even though it is declared below.
     */
    private List<DailyWordEntity.DataEntity.WordListEntity> wordList = new ArrayList<>();

    private void showPrintSetDialog() {
        // 计算预览图的缩放后长度
        double length = DeviceMetrics.getScaledLabelHeight(mContext, previewBitmap);
        // The first call uses printSetting as it stands; later calls refresh it with the current
        // preview length and a cleared print flag.
        if (printSetDialog == null) {
            printSetDialog =    new PrintActivityDailyWordPrintSetDialog(this, mContext, printSetting);
        } else {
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
        // Copies piece count and mode out of the dialog's setting so print uses them.
        this.printSetting = printSetting;
        pieceCount = this.printSetting.getPrintPiece();
        printMode = this.printSetting.getPrintMode();
        DeviceMetrics.showPrintSetting(mContext, this.printSetting, tvSetting, tvSettingLenthPiece, false);
        // The dialog can ask for printing directly by returning a setting with its print flag set.
        if (this.printSetting.isPrint()) {
            print();
        }
    }

    private void updatePrintSetting() {
        // Before the first capture there is no preview, so the setting and estimated length stay
        // unchanged.
        if (previewBitmap == null) return;
        // For example, a preview measuring 80.6 is shown as the estimate and later reported as 80.
        printLength = DeviceMetrics.getScaledLabelHeight(mContext, previewBitmap);
        DeviceMetrics.showEstimatedLength(tvNearLength, printLength);
        // 创建新的打印设置对象
        printSetting = new PrintSetting(1, printLength, Constants.stageThree, 1, 1.0);
        // Resets pieceCount to the new setting's value, so earlier choices from applySetting are
        // dropped.
        pieceCount = printSetting.getPrintPiece();

        printSetting.setPrintMode(printMode);
        printSetting.setPrintThick(UserPrefs.getPrintThick(mContext));
        // 显示打印设置
        DeviceMetrics.showPrintSetting(mContext, printSetting, tvSetting, tvSettingLenthPiece, false);
        ResourceUtils.setTextDrawable(mContext, tvSetting, R.mipmap.ic_setting);
    }

}
