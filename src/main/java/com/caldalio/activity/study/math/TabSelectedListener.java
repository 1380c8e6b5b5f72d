package com.caldalio.activity.study.math;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.utils.LogUtils;

/**
 * Tab listener for ArithmeticActivity. It only logs selection changes.
 */
class TabSelectedListener implements TabLayout.c_2 {
    final ArithmeticActivity activity;

    TabSelectedListener(ArithmeticActivity arithmeticActivity) {
        this.activity = arithmeticActivity;
    }

    @Override
    public void a(TabLayout.Tab tab) {
        LogUtils.log("===onTabSelected==" + tab.c());
    }

    @Override
    public void b(TabLayout.Tab tab) {
        LogUtils.log("===onTabUnselected==" + tab.c());
    }

    @Override
    public void c(TabLayout.Tab tab) {
    }
}
