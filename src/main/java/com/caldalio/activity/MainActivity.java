/*
 * Hosts the main five-tab screen. onCreate reads the visitor flag, calls the base onCreate, starts
 * the third-party SDKs and calls registerEvent; on Android 9+ it also gives WebView a per-process
 * data directory. initData wires a NoScrollViewPager to a TabLayout with one custom icon view per
 * tab and checks for updates, while initView asks PrintManager to auto-connect. The bottom printer
 * icon and label mirror the print port's connection state; they are refreshed on every resume and
 * by main-thread EventBus messages with what 10004. A tap opens device details when connected,
 * otherwise a permission dialog or the device list.
 */
package com.caldalio.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baidu.ocr.sdk.OCR;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavanex.baselibrary.manager.SwitchManager;
import com.caldalio.R;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.adapter.TabPagerAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.fragment.NewFodderFragment;
import com.caldalio.fragment.UserFragment;
import com.caldalio.fragment.home.FragmentIndexNew;
import com.caldalio.fragment.tool.FragmentNewTool;
import com.caldalio.print.PrintManager;
import com.caldalio.tool.PrinterDatabaseProvider;
import com.caldalio.utils.PermissionUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.UpdateUtils;
import com.caldalio.views.NoScrollViewPager;
import com.mob.MobSDK;
import com.tamsiree.rxkit.RxTool;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.youdao.sdk.app.YouDaoApplication;

import sdk.init.core.AppInitializer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class MainActivity extends com.caldalio.activity.base.BaseFragmentActivity {

    /**
     * Assigned by MainActivity_ViewBinding, which is why they are package-private; they are null
     * before binding and again after unbind.
     */
    ImageView ibtBottom;
    TextView tvBottom;


    private String openCvTag = "OpenCV";

    /**
     * Tab i is built from tabTitles[i], selectedIcons[i], normalIcons[i] and mFragments[i].
     * initData loops over tabTitles.length, so all four arrays must keep the same length (five)
     * and the same order.
     */
    private String[] tabTitles = {"", "", "", "", ""};
    private int[] selectedIcons = {R.mipmap.ic_tab_home_selected, R.mipmap.ic_tab_tool_selected, R.drawable.btn_tran, R.mipmap.ic_tab_fodder_selected, R.mipmap.ic_tab_mine_selected};
    private int[] normalIcons = {R.mipmap.ic_tab_home_normal, R.mipmap.ic_tab_tool_normal, R.drawable.btn_tran, R.mipmap.ic_tab_fodder_normal, R.mipmap.ic_tab_mine_normal};
    /**
     * Pages 1 and 2 are two separate FragmentNewTool instances, and page 2 uses the btn_tran
     * drawable in both icon states. The fragments are created once per activity instance, when its
     * fields initialise.
     */
    private Fragment[] mFragments = {

            new FragmentIndexNew(),
            new FragmentNewTool(),
            new FragmentNewTool(),
            new NewFodderFragment(),
            new UserFragment()


    };
    private boolean isVisitor = false;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;


    //初始化一些三方SDK
    private void initSdks() {
        AppInitializer.getInstance().init(getApplication());
        RxTool.init(this);
        YouDaoApplication.init(this, "");
        initOcr();
        //初始化bugly
        CrashReport.initCrashReport(activity, "", false);
        {
            //初始化sharesdk
            MobSDK.init(this);
        }
        {
            //初始化开关管理
            SwitchManager.getInstance().init();
        }
        //初始化打印机数据库
        PrinterDatabaseProvider.ensureInstance();
        //友盟埋点初始化
        initUmeng();
    }

    private void initUmeng() {
        //初始化
        UMConfigure.init(this, "", "dingdang_1000", UMConfigure.DEVICE_TYPE_PHONE, "");
        //统计activity切换时fragment的切换
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //log调试
        UMConfigure.setLogEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //动态设置电池的图标状态栏的字体颜色
        setStatusBar();
        // Read before super.onCreate so the flag is already set when the base onCreate runs.
        // Senders must use the exact extra key spelling shown here.
        isVisitor = getIntent().getBooleanExtra("isVistor", false);

        getIntent().getStringExtra("roleId");
        getIntent().getBooleanExtra("chooseRule", false);
        super.onCreate(savedInstanceState);
        initSdks();

        //注册事件
        registerEvent();

        // Must run before any WebView is created in this process. On Android 9+ the platform will
        // not share one WebView data directory between processes, so secondary processes get their
        // own suffix.
        setWebViewDataDirectorySuffix(activity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this activity is destroyed, ActivityUtils finishes all the activities it tracks,
        // so no other screen outlives the main one.
        ActivityUtils.finishAllActivities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10004:
                // Nothing is updated while the base class's activity reference is null. Otherwise,
                // arg1 equal to Constants.STATE_CONNECTED selects the connected icon and colour,
                // and any other arg1 value selects the disconnected set.
                if (activity == null) {
                    break;
                }
                //打印机已连接
                if (msg.arg1 == Constants.STATE_CONNECTED) {
                    ibtBottom.setImageResource(R.mipmap.ic_printer_connected);
                    tvBottom.setTextColor(ResourceUtils.getColor((Context) activity, R.color.printer_connected_text));
                    tvBottom.setText("");

                } else {

                    ibtBottom.setImageResource(R.mipmap.ic_printer_disconnected);
                    tvBottom.setTextColor(ResourceUtils.getColor((Context) activity, R.color.printer_disconnected_text));
                    tvBottom.setText("");

                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not finish this activity. It launches the home screen and returns true to
        // consume the key, so the app only moves to the background and super never sees the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //成功接收打印机连接的回调
        if (requestCode == 5) {
            // Request code 5 is the same code passed to PermissionUtils.hasPermissions in
            // onViewClicked. An empty grantResults array, as after an interrupted request, counts
            // as refused, and only the first result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ActivityUtils.startActivity(DeviceListActivity.class);
            } else {
                Toast.makeText(this, "您已取消授权", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the port state on each resume, using the same visuals as onEvent, so the
        // indicator is right even without a fresh 10004 message.
        if (PrintManager.getPrintPort().isConnected()) {

            ibtBottom.setImageResource(R.mipmap.ic_printer_connected);
            //移动端打印机连接状态，文字颜色换成 主色色值
            tvBottom.setTextColor(ResourceUtils.getColor((Context) activity, R.color.printer_connected_text));
            tvBottom.setText("");

        } else {

            ibtBottom.setImageResource(R.mipmap.ic_printer_disconnected);
            tvBottom.setTextColor(ResourceUtils.getColor((Context) activity, R.color.printer_disconnected_text));
            tvBottom.setText("");

        }
    }


    /**
     * Handles taps on both ib_bottom and tv_bottom; the binding's view descriptions name this
     * method for the two views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_bottom:
            case R.id.tv_bottom:
                // The analytics event is logged on every tap, before the connection check.
                MobclickAgent.onEvent(activity, "lanyalianjie");
                //已连接打印机则进入设备详情
                if (PrintManager.getPrintPort().isConnected()) {
                    DeviceDetailActivity.start(activity);
                    return;
                }
                //检查权限
                if (PermissionUtils.hasPermissions(activity, 5)) {
                    MainPermissionDialog llAbout = new MainPermissionDialog(this, activity, 1);
                    llAbout.setTitleText(R.string.permission_location_title);
                    llAbout.setMessage(R.string.permission_location_content);
                    llAbout.show();

                } else {
                    ActivityUtils.startActivity(DeviceListActivity.class);
                }
                break;
            default:
                break;
        }
    }

    // 初始化tabLayout的监听事件
    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));
    }

    private void initOcr() {
        // 百度OCR 密钥
        OCR.getInstance(this).
                initAccessTokenWithAkSk(new OcrTokenListener(this), getApplicationContext(),
                        "", "");
    }


    /**
     * 获取当前进程名
     */
    public String getProcessName(Context context) {
        // Finds the running app process whose pid equals this process's pid and returns its name.
        // It returns null for a null context or when no entry matches.
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 9.0 以上, 非主进程设置WebView数据目录后缀
     */
    public void setWebViewDataDirectorySuffix(Context context) {
        // Runs only on API 28+, where setDataDirectorySuffix exists. The main process, whose name
        // equals the package name, keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            if (!getPackageName().equals(processName)) {    //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);


        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), -1);
        pagerAdapter.setFragments(com.blankj.utilcode.util.CollectionUtils.newArrayList(mFragments));
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) in the loop below
        // returns a tab only while i stays below mFragments.length.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabTitles.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_main, null);
            ImageView icon = (ImageView) tabView.findViewById(R.id.image_view);
            TextView txt = (TextView) tabView.findViewById(R.id.tv);
            txt.setText(tabTitles[i]);
            // The selected state is added first because a StateListDrawable uses the first entry
            // that matches. The empty state set matches everything, so it must stay last: a
            // selected tab shows selectedIcons[i] and any other tab shows normalIcons[i].
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(this, selectedIcons[i]));
            stateListDrawable.addState(new int[]{}, ContextCompat.getDrawable(this, normalIcons[i]));
            icon.setImageDrawable(stateListDrawable);
            tabLayout.getTabAt(i).setCustomView(tabView);//设置自定义view
        }
        //初始化tabLayout的监听事件
        initTabListener();

        //检查升级
        UpdateUtils.checkUpdate(activity, false, exit -> {
            if (exit) {
                finish();
            }
        });


    }

    @Override
    protected void initView() {
        // Starts an automatic printer connection only when the port is not already connected, so
        // an existing connection is left alone.
        if (!PrintManager.getPrintPort().isConnected()) {
            PrintManager.getPrintPort();
            PrintManager.autoConnect();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_tabs;
    }
}
