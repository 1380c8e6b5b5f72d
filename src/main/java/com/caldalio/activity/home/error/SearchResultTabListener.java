package com.caldalio.activity.home.error;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.utils.LogUtils;
import com.caldalio.utils.ResourceUtils;

/**
 * Styles the tab's custom text view on state changes and records the position of the selected tab.
 */
class SearchResultTabListener implements TabLayout.c_2 {
    final SearchResultActivity activity;

    SearchResultTabListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab) {
        LogUtils.log("onTabSelected" + tab.e());
        this.activity.currentPosition = tab.c();
        TextView textView = (TextView) tab.a().findViewById(R.id.tab_name_text);
        // -1 is the colour int 0xFFFFFFFF, opaque white.
        textView.setTextColor(-1);
        textView.setBackgroundResource(R.drawable.shape_tab_search_select);
    }

    @Override
    public void b(TabLayout.Tab tab) {
        LogUtils.log("onTabUnselected" + tab.e());
        // Each custom tab view must contain tab_name_text, or the cast result is null and setting
        // its colour throws.
        TextView textView = (TextView) tab.a().findViewById(R.id.tab_name_text);
        textView.setTextColor(ResourceUtils.getColor((Context) this.activity.mContext, R.color.main_black));
        textView.setBackgroundResource(R.drawable.shape_tab_search_unselect);
    }

    @Override
    public void c(TabLayout.Tab tab) {
        LogUtils.log("onTabReselected" + tab.e());
        // Reselection repeats the selection styling so the tab stays highlighted.
        this.activity.currentPosition = tab.c();
        TextView textView = (TextView) tab.a().findViewById(R.id.tab_name_text);
        textView.setTextColor(-1);
        textView.setBackgroundResource(R.drawable.shape_tab_search_select);
    }
}
