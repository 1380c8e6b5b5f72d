/*
 * Styles the schedule tabs as the selection moves. The selected tab shows its underline and takes
 * a text color from resources. The tab being left hides its underline and gets a fixed hex gray,
 * so exactly one tab looks active.
 */
package com.caldalio.activity.home.templet;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.quavanex.baselibrary.tool.ResourceUtils;

/**
 * Reads the colour through the activity's mContext, so it needs that context to be set by the time
 * tabs change.
 */
class ScheduleTabListener implements TabLayout.OnTabSelectedListener {
    final ScheduleActivity activity;

    ScheduleTabListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every tab must have a custom view containing view_line and the text view, or this
        // throws.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(ResourceUtils.getColor((Context) activity.mContext, R.color.schedule_tab_text));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE rather than GONE keeps the underline's space, so the tab's height does not
        // jump between states.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
