/*
 * Base for screens. onCreate locks portrait, sets the layout from getLayoutResId, binds views with
 * ButterKnife, then calls initData and initView. onDestroy undoes the view binding, the EventBus
 * registration and the Bluetooth receiver. Shared helpers include a click throttle, a loading
 * dialog, a full-screen dialog held in the dialog field, printer status toasts and settings
 * saving. When the print port is not connected, checkConnect shows a tip whose confirm button
 * leads, through a location permission dialog with request code 5, to DeviceListActivity.
 */
package com.caldalio.activity.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.R;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.dialog.DialogConfig;
import com.caldalio.dialog.DialogHelper;
import com.caldalio.listener.BluetoothListenerReceiver;
import com.caldalio.print.PrintManager;
import com.caldalio.utils.PermissionUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.ThemedDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Time of the last accepted click in epoch milliseconds; starting at 0 lets the first click
     * pass.
     */
    private long lastClickTime = 0;
    private long clickIntervalMs = 500;
    public String TAG;
    /**
     * Holds the latest dialog from createDialog; showTip's buttons dismiss it through this field.
     */
    public Dialog dialog;
    public Activity mContext;
    /**
     * 加载等待框
     */
    private ThemedDialog loadingDialog;
    /**
     * Set only by registerBlueListener; onDestroy unregisters it only when non-null.
     */
    private BluetoothListenerReceiver bluetoothReceiver;
    private Unbinder unbinder;

    private IntentFilter createBluetoothFilter() {
        IntentFilter intentAction = new IntentFilter();
        intentAction.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentAction;
    }

    /**
     * Reports the port's current connection state; on false it also opens the connect tip, so the
     * caller gets both the answer and the user prompt.
     */
    public boolean checkConnect() {
        boolean isConnected = PrintManager.getPrintPort().isConnected();
        if (!isConnected) {
            showTip();
            return false;
        } else {
            return true;
        }
    }

    /**
     * When PermissionUtils.hasPermissions reports true for code 5, a PermissionDialog explains the
     * request; otherwise DeviceListActivity opens directly.
     */
    public void checkLocationRequest() {
        boolean isOpenedLocation = PermissionUtils.hasPermissions(mContext, 5);

        if (isOpenedLocation) {
            PermissionDialog dialog = new PermissionDialog(this, mContext, 1);
            dialog.setTitleText(R.string.permission_location_title);
            dialog.setMessage(R.string.permission_location_content);
            dialog.show();
        } else {
            ActivityUtils.startActivity(DeviceListActivity.class);
        }
    }

    /**
     * Any dialog still showing is dismissed first, then replaced. The new one can be cancelled
     * with back but not by touching outside, and it takes the full app screen width and height.
     */
    public void createDialog(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        DialogHelper.Builder builder = new DialogHelper.Builder();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        builder.setContentView(view);

        DialogConfig.Builder builder2 = new DialogConfig.Builder();
        builder2.setWidth(ScreenUtils.getAppScreenWidth());
        builder2.setHeight(ScreenUtils.getAppScreenHeight());

        builder.setConfig(builder2.build());

        DialogHelper dialogBuilder = builder.build();
        dialog = dialogBuilder.create(this);
    }

    public String getResStr(int resId) {
        return getResources().getString(resId);
    }


    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract int getLayoutResId();

    /**
     * Returns true at most once per 500 ms window. Example: with lastClickTime 1000, a click at
     * 1300 gives 300, not over 500, so it returns false and lastClickTime stays 1000. A click at
     * 1501 gives 501, so it returns true and moves lastClickTime to 1501.
     */
    public boolean lastClick() {
        long now = System.currentTimeMillis();
        if (now - this.lastClickTime > this.clickIntervalMs) {
            this.lastClickTime = now;
            return true;
        }
        return false;
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets WebView draw the whole document rather than only the visible part; this must
            // happen before any WebView is created.
            WebView.enableSlowWholeDocumentDraw();
        }
        mContext = this;
        TAG = getClass().getSimpleName();
        // A subclass returning 0 gets no content view from here.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        // Binding needs the content view to exist, so it follows setContentView and comes before
        // initData and initView, which may use the bound fields.
        this.unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initView();
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        // removeAllStickyEvents clears sticky events on the whole default bus, not only those for
        // this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
        if (KeyboardUtils.isSoftInputVisible(this.mContext)) {
            KeyboardUtils.hideSoftInput(this.mContext);
        }
        if (this.mContext != null && bluetoothReceiver != null) {
            this.mContext.unregisterReceiver(bluetoothReceiver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 5 is the one PermissionDialog passes to PermissionUtils.requestPermissions. A grant
        // opens the device list; a denial or an empty result shows a cancellation toast.
        if (requestCode == 5) {//位置权限申请结果
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.startActivity(DeviceListActivity.class);
            } else {
                Toast.makeText(BaseActivity.this, "您已取消授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void registerBlueListener() {
        bluetoothReceiver = new BluetoothListenerReceiver();
        mContext.registerReceiver(bluetoothReceiver, createBluetoothFilter());
    }

    /**
     * Call at most once per instance: unlike BaseFragment.registerEvent there is no isRegistered
     * check, and EventBus rejects a second registration of the same subscriber.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * Confirms with a toast, then persists the value through UserPrefs.
     */
    public void saveOffTime(int time) {
        ToastUtils.showToast(mContext, R.string.setting_saved);
        UserPrefs.saveOffTime(mContext, time);
    }

    public void saveThickness(int thickness) {
        UserPrefs.saveThickness(mContext, thickness);
    }

    public void showLoadingDialog() {
        // Each call replaces the reference, so hideLoadingDialog can dismiss only the latest
        // dialog; it is shown only while the activity is alive.
        loadingDialog = new ThemedDialog(mContext);
        if (loadingDialog != null && ActivityUtils.isActivityAlive(mContext)) {
            loadingDialog.show();
        }
    }

    public void showTip() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        ImageView guideImageIv = (ImageView) view.findViewById(R.id.iv_guide_image);
        guideImageIv.setImageResource(R.mipmap.ic_guide_connect);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
        tvTip.setText(R.string.printer_not_connected_tip);
        TextView cancel = (TextView) view.findViewById(R.id.btn_no);
        TextView confirm = (TextView) view.findViewById(R.id.btn_yes);

        cancel.setOnClickListener(view1 -> {
            if (dialog != null)
                dialog.dismiss();
        });

        // Confirm enters the location permission flow before closing the tip.
        confirm.setOnClickListener(view1 -> {
            checkLocationRequest();
            if (dialog != null)
                dialog.dismiss();
        });

        // The tip replaces whatever dialog held, and the two button handlers read that field when
        // clicked.
        createDialog(view);

    }

    /**
     * Maps printer status codes 1 to 5 to overheat, low battery, no paper, busy and cover open;
     * any other value shows nothing.
     */
    public void showToast(int type) {
        switch (type) {
            case 1:
                ToastUtils.showToast(mContext, R.string.printer_status_overheat);
                break;
            case 2:
                ToastUtils.showToast(mContext, R.string.printer_status_low_battery);
                break;
            case 3:
                ToastUtils.showToast(mContext, R.string.printer_status_no_paper);
                break;
            case 4:
                ToastUtils.showToast(mContext, R.string.printer_status_busy);
                break;
            case 5:
                ToastUtils.showToast(mContext, R.string.printer_status_cover_open);
                break;
        }
    }
}
