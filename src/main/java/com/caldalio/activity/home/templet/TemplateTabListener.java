/*
 * Styles template tabs on selection changes. The chosen tab shows its underline in dark text, and
 * the tab being left hides its underline in gray text. Each tab needs a custom view holding
 * view_line and text_tab, or these calls throw.
 */
package com.caldalio.activity.home.templet;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.caldalio.R;
import com.google.android.material.tabs.TabLayout;

class TemplateTabListener implements TabLayout.OnTabSelectedListener {
    final TemplateActivity activity;

    TemplateTabListener(TemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#383838"));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        // INVISIBLE keeps the underline's space, so tabs keep the same height whether selected or
        // not.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
