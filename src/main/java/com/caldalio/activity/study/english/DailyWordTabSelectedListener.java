/*
 * Keeps the pager in step with the tab strip: selecting tab i shows page i. Leaving a tab, or
 * tapping the current tab again, does nothing.
 */
package com.caldalio.activity.study.english;

import com.google.android.material.tabs.TabLayout;

/**
 * Turns the pager to the selected tab.
 */
class DailyWordTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final DailyWordActivity activity;

    DailyWordTabSelectedListener(DailyWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.mViewpager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
