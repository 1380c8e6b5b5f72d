/*
 * Tab listener for ArithmeticActivity that only logs the position of each tab as it is selected or
 * unselected. Reselecting a tab does nothing, and no screen state is changed.
 */
package com.caldalio.activity.study.math;

import com.google.android.material.tabs.TabLayout;
import com.quavanex.baselibrary.tool.LogUtils;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ArithmeticActivity activity;

    TabSelectedListener(ArithmeticActivity arithmeticActivity) {
        this.activity = arithmeticActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // For example, moving from the first tab to the second logs an unselect at 0, then a
        // select at 1.
        LogUtils.log("===onTabSelected==" + tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LogUtils.log("===onTabUnselected==" + tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
