/*
 * Shows the connected printer's stored name and address, with its print density and auto shut-off
 * time, and offers label learning, switching printer and disconnecting. Density and time requests
 * go out through PrinterListAdapter and PrintManager. The screen calls saveThickness or
 * saveOffTime and redisplays only when the printer's answer arrives as an EventBus Message (what
 * 10009 or 100010). A 10004 message with arg1 equal to Constants.DISCONNECTED closes it.
 */
package com.caldalio.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.constant.Constants;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.KvStore;

import com.caldalio.views.OptionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：已连接的打印机：名称、地址、打印浓度、自动关机时间，标签学习，更换或断开打印机
 */
public class DeviceDetailActivity extends BaseActivity {

    /**
     * Package-private so DeviceDetailActivity_ViewBinding can assign and clear them.
     */
    TextView text_title;
    TextView tv_device_name;
    TextView tv_device_address;
    TextView tv_thickness;
    TextView text_shutdown;

    /** The shut-off times offered, in minutes; PrintManager sends the chosen one to the printer. */
    private static final int[] SHUT_TIMES = {10, 20, 30, 60};

    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Subscribes before any request can be sent, so the printer's answers to this screen's
        // requests reach onEvent.
        registerEvent();
        text_title.setText(R.string.string_printer);
        // Name and address are read from KvStore under these exact keys; an empty string is shown
        // when nothing is stored.
        tv_device_name.setText(KvStore.getString("DeviceName", mContext, ""));
        tv_device_address.setText(KvStore.getString("DeviceAdress", mContext, ""));
        // Both stored values go through the same display helpers that onEvent uses, so start-up
        // and later updates look alike.
        showThickness(UserPrefs.getPrintThickness(mContext));
        showShutTime(UserPrefs.getOffTime(mContext));
    }

    /**
     * Labels are built in SHUT_TIMES order, so a picked position indexes SHUT_TIMES directly; for
     * example, position 2 is 30 minutes.
     */
    private List<String> getShutTimeNames() {
        List<String> names = new ArrayList<>();
        for (int minutes : SHUT_TIMES) {
            names.add(getString(R.string.shut_time_minutes, minutes));
        }
        return names;
    }

    private void showShutTime(int minutes) {
        // 0 or a negative value shows the unset label; 20 shows the minutes string formatted with
        // 20.
        text_shutdown.setText(minutes > 0 ? getString(R.string.shut_time_minutes, minutes) : getString(R.string.shut_time_unset));
    }

    private List<String> getThicknessNames() {
        // Positions 0, 1 and 2 are thin, normal and bold; showThickness uses a density value as
        // its position in this list.
        return Arrays.asList(getString(R.string.thickness_thin), getString(R.string.thickness_normal),
                getString(R.string.thickness_bold));
    }

    /**
     * Worked cases: 0 shows thin and 1 normal, while -1 or 5 fall through to bold.
     */
    private void showThickness(int thickness) {
        // PrintManager sends values outside 0..2 as 2 (bold).
        tv_thickness.setText(getThicknessNames().get(thickness < 0 || thickness > 2 ? 2 : thickness));
    }

    /**
     * One click handler for every view bound by DeviceDetailActivity_ViewBinding; it chooses by
     * view id, and ids not listed do nothing.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.layout_thickness:
                // The chosen position is sent to the printer; its answer comes back as event 10009.
                new PrinterListAdapter(this, mContext, getThicknessNames()).show();
                break;
            case R.id.frame_shutdown:
                // The printer's "OK" to the chosen time comes back as event 100010.
                new OptionDialog(mContext, getShutTimeNames()) {
                    @Override
                    public void onItemSelected(List<String> names, int position) {
                        // The time is neither saved nor shown here; that waits for the printer's
                        // 100010 answer.
                        PrintManager.setShutTime(mContext, SHUT_TIMES[position]);
                    }
                }.show();
                break;
            case R.id.layout_label_study:
                LabelStudyActivity.start(mContext);
                break;
            case R.id.btn_change:
                // Disconnects before opening DeviceListActivity, and finishes so this page does
                // not stay on the back stack.
                PrintManager.disconnect();
                ActivityUtils.startActivity(DeviceListActivity.class);
                finish();
                break;
            case R.id.btn_disconnect:
                // Disconnecting only ends the link; the screen closes right away rather than
                // waiting for the 10004 event.
                PrintManager.disconnect();
                finish();
                break;
        }
    }

    /**
     * Gets every EventBus Message posted while registered, on the main thread since it updates
     * views; arg1 carries the value for each what code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10009:
                // Saves, then redisplays the same value; for example, arg1 1 is stored and shown
                // as normal.
                saveThickness(msg.arg1);
                showThickness(msg.arg1);
                break;
            case 100010:
                // arg1 is in minutes; 0 is stored and shows the unset label.
                saveOffTime(msg.arg1);
                showShutTime(msg.arg1);
                break;
            case 10004:
                // Any other connection state in arg1 leaves the screen open.
                if (msg.arg1 == Constants.DISCONNECTED) {
                    finish();
                }
                break;
        }
    }
}
