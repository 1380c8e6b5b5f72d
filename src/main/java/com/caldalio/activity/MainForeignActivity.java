/*
 * Hosts the three-tab main screen built around a stored language setting. onCreate applies that
 * language before building localized tab titles, then calls the base onCreate, checks that OpenCV
 * loads and calls registerEvent. initData wires the pager and tabs the same way as the five-tab
 * main screen but opens on page 1 for visitors, and initView starts a printer auto-connect when
 * the port is not connected. The bottom icon and label follow main-thread EventBus messages with
 * what 10004. A tap opens device details when connected, otherwise the device list.
 */
package com.caldalio.activity;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavanex.baselibrary.tool.LanguageManager;
import com.quavanex.baselibrary.tool.LanguageStore;
import com.caldalio.R;
import com.caldalio.activity.device.DeviceDetailActivity;
import com.caldalio.activity.device.DeviceListActivity;
import com.caldalio.adapter.TabPagerAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.fragment.NewFodderFragment;
import com.caldalio.fragment.foregin.ForeignHomeFragment;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.views.NoScrollViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.android.OpenCVLoader;

public class MainForeignActivity extends com.caldalio.activity.base.BaseFragmentActivity  {

    private String openCvTag = "OpenCV";
    /**
     * Filled in onCreate after the language is applied, so the titles use the chosen locale. The
     * array has three slots to match mFragments, selectedIcons and normalIcons.
     */
    private String[] tabTitles = new String[3];
    private int[] selectedIcons = {R.mipmap.ic_tab_home_selected, R.drawable.btn_tran, R.mipmap.ic_tab_mine_selected};
    private int[] normalIcons = {R.mipmap.ic_tab_home_normal, R.drawable.btn_tran, R.mipmap.ic_tab_mine_normal};
    /**
     * Pages 1 and 2 are two separate NewFodderFragment instances, and the middle page uses
     * btn_tran for both icon states.
     */
    private Fragment[] mFragments = {
            new ForeignHomeFragment(),
            new NewFodderFragment(),
            new NewFodderFragment()
    };
    private boolean isVisitor = false;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;

    private int selectedTab = 0;

    // 初始化tabLayout的监听事件
    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new ForeignTabSelectedListener(this));
    }

    /**
     * 检查库是否可用
     */
    private void checkOpenCv() {

        // initDebug tries to load the bundled OpenCV native library. A failure only shows a long
        // toast, and the screen keeps running.
        if (OpenCVLoader.initDebug()) {
            Log.i(openCvTag, "OpenCV Libraries loaded...");
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "WARNING: Could not load OpenCV Libraries!", Toast.LENGTH_LONG);
            toast.show();
        }
    }




    @Override
    protected void initData(Bundle savedInstanceState) {
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);


        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 1);
        pagerAdapter.setFragments(com.blankj.utilcode.util.CollectionUtils.newArrayList(mFragments));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Visitors start on page 1 instead of page 0.
        if (isVisitor) {
            viewPager.setCurrentItem(1);
        }


        // Loops over mFragments.length, so tabTitles, selectedIcons and normalIcons need at least
        // that many entries, or the index runs out of bounds.
        for (int i = 0; i < mFragments.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_main, null);
            ImageView icon = (ImageView) tabView.findViewById(R.id.image_view);
            TextView txt = (TextView) tabView.findViewById(R.id.tv);
            txt.setText(tabTitles[i]);
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(this, selectedIcons[i]));
            stateListDrawable.addState(new int[]{}, ContextCompat.getDrawable(this, normalIcons[i]));
            icon.setImageDrawable(stateListDrawable);
            tabLayout.getTabAt(i).setCustomView(tabView);//设置自定义view
        }
        //初始化tabLayout的监听事件
        initTabListener();
    }

    @Override
    protected void initView() {
        if (!PrintManager.getPrintPort().isConnected()) {
            PrintManager.getPrintPort();
            PrintManager.autoConnect();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_foreign;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //设置语言
        LanguageManager.setLanguage(this, LanguageStore.getLanguage(this));

        tabTitles[0] = getString(R.string.tab_home);
        tabTitles[1] = "";
        tabTitles[2] = getString(R.string.tab_mine);


        //动态设置电池的图标状态栏的字体颜色
        setStatusBar();
        // Read before super.onCreate; initData uses isVisitor to choose the starting page.
        isVisitor = getIntent().getBooleanExtra("isVistor", false);
        super.onCreate(savedInstanceState);
        checkOpenCv();
        //注册事件
        registerEvent();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 10004:
                if (activity == null) {
                    break;
                }
                // Unlike the five-tab screen, the label text comes from string resources, so it
                // follows the applied language.
                if (msg.arg1 == Constants.STATE_CONNECTED) {
                    ibtBottom.setImageResource(R.mipmap.ic_printer_connected);
                    tvBottom.setTextColor(ResourceUtils.getColor((Context) activity, R.color.printer_connected_text));
                    tvBottom.setText(getResources().getString(R.string.printer_connected));

                } else {

                    ibtBottom.setImageResource(R.mipmap.ic_printer_disconnected);
                    tvBottom.setTextColor(ResourceUtils.getColor((Context) activity, R.color.printer_disconnected_text));
                    tvBottom.setText(getResources().getString(R.string.printer_not_connected));

                }
                break;
        }
    }

    /**
     * Package-private so MainForeignActivity_ViewBinding can assign them; they are null before
     * binding and again after unbind.
     */
    ImageView ibtBottom;
    TextView tvBottom;
    /**
     * There is no permission step here: when the printer is not connected, a tap always opens
     * DeviceListActivity directly.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_bottom:
            case R.id.tv_bottom:


                //已连接打印机则进入设备详情
                if (PrintManager.getPrintPort().isConnected()) {
                    DeviceDetailActivity.start(activity);
                    return;
                }

                ActivityUtils.startActivity(DeviceListActivity.class);

                break;
            default:
                break;
        }
    }
}
