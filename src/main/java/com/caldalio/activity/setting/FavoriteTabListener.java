/*
 * Styles the custom views of FavoriteActivity's tabs. On selection it shows the tab's view_line
 * and gives text_tab one colour. On unselection it hides the line and applies the other colour.
 * Reselection changes nothing.
 */
package com.caldalio.activity.setting;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;

class FavoriteTabListener implements TabLayout.OnTabSelectedListener {
    final FavoriteActivity activity;

    FavoriteTabListener(FavoriteActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab needs a custom view that contains view_line and text_tab; if either is missing,
        // this line throws a NullPointerException.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);
        TextView tab_text=tab.getCustomView().findViewById(R.id.text_tab);
        tab_text.setTextColor(Color.parseColor("#383838"));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE rather than GONE keeps the line's space, so the tab does not change size when
        // selection moves.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
        TextView tab_text=tab.getCustomView().findViewById(R.id.text_tab);
        tab_text.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
