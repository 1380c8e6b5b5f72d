/*
 * Base for AppCompatActivity screens with the same create sequence as BaseActivity: portrait lock,
 * optional layout from getLayoutResId, ButterKnife binding, then initData and initView. onDestroy
 * unbinds views and drops the EventBus registration. The class also adds a loading dialog, a
 * status bar helper, and location permission result handling that opens DeviceListActivity.
 */
package com.caldalio.activity.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.utils.StatusBarUtil;
import com.caldalio.views.ThemedDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentActivity extends AppCompatActivity {
    public Activity activity;
    public Context context;
    /**
     * 加载等待框
     */
    private ThemedDialog loadingDialog;
    private Unbinder unbinder;

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract int getLayoutResId();

    @SuppressLint({"SourceLockedOrientationActivity"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike BaseActivity, orientation is requested after super.onCreate; 1 is portrait.
        setRequestedOrientation(1);
        activity = this;
        context = this;
        if (this.getLayoutResId() != 0) {
            this.setContentView(this.getLayoutResId());
        }

        // Follows setContentView so the bound views exist before initData and initView run.
        this.unbinder = ButterKnife.bind(this);
        this.initData(savedInstanceState);
        this.initView();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            // Clears sticky events on the whole default bus, not only this activity's.
            EventBus.getDefault().removeAllStickyEvents();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same handling as BaseActivity: a grant for code 5 opens the device list, while a denial
        // or an empty result shows a cancellation toast.
        if (requestCode == 5) { //location access request result
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.startActivity(DeviceListActivity.class);
            } else {
                Toast.makeText(this, "您已取消授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * No isRegistered guard here, so call at most once per instance.
     */
    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Makes the status bar translucent with dark text. Only when dark text cannot be set does it
     * fall back to the colour 1426063360, which is 0x55000000: black at alpha 0x55.
     */
    public void setStatusBar() {
        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setDarkStatusBarText(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 1426063360);
        }

    }

    public void showLoadingDialog() {
        // Each call builds a new dialog, and hideLoadingDialog can dismiss only the most recent
        // one.
        loadingDialog = new ThemedDialog(activity);
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }
}
