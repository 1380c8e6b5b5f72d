/*
 * Tab listener that recolours the TextView with id tv inside each tab's custom view: #383838 when
 * selected and #999999 when unselected. Every tab needs a custom view holding that id, or the
 * lookup fails.
 */
package com.caldalio.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;

/**
 * Colours the title of the selected bottom tab; the icons switch through their state lists.
 */
class ForeignTabSelectedListener implements TabLayout.OnTabSelectedListener {
  final MainForeignActivity activity;

  ForeignTabSelectedListener(MainForeignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    ((TextView) tab.getCustomView().findViewById(R.id.tv)).setTextColor(Color.parseColor("#383838"));
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    ((TextView) tab.getCustomView().findViewById(R.id.tv)).setTextColor(Color.parseColor("#999999"));
  }

  /**
   * Reselecting changes nothing, so the colour set by onTabSelected stays.
   */
  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
