/*
 * Styles SearchResultActivity's custom tab views by selection state and records the chosen
 * position. A selected or reselected tab gets white text on the selected background and updates
 * currentPosition. An unselected tab gets main_black text on the unselected background. Each call
 * also logs the tab text.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.quavanex.baselibrary.tool.LogUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;

class SearchResultTabListener implements TabLayout.OnTabSelectedListener {
    final SearchResultActivity activity;

    SearchResultTabListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtils.log("onTabSelected" + tab.getText());
        this.activity.currentPosition = tab.getPosition();
        // Tabs must have a custom view set; for a tab without one, getCustomView() returns null
        // and this line throws.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        textView.setTextColor(-1);
        textView.setBackgroundResource(R.drawable.shape_tab_search_select);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LogUtils.log("onTabUnselected" + tab.getText());
        // Each custom tab view must contain text_tab, or the cast result is null and setting
        // its colour throws.
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
        textView.setTextColor(ResourceUtils.getColor((Context) this.activity.mContext, R.color.main_black));
        textView.setBackgroundResource(R.drawable.shape_tab_search_unselect);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        LogUtils.log("onTabReselected" + tab.getText());
        // Reselection repeats the selected styling and position update, so tapping the current tab
        // again leaves both unchanged.
        this.activity.currentPosition = tab.getPosition();
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
        textView.setTextColor(-1);
        textView.setBackgroundResource(R.drawable.shape_tab_search_select);
    }
}
