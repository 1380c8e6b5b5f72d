/*
 * Styles tabs by selection state: the selected tab shows its underline with dark text, and a tab
 * losing selection hides the underline and turns gray.
 */
package com.caldalio.activity.home;

import android.graphics.Color;
import android.widget.TextView;

import com.caldalio.R;
import com.google.android.material.tabs.TabLayout;

class TempletTabStyleListener implements TabLayout.OnTabSelectedListener {
  final TempletActivity activity;
  
  TempletTabStyleListener(TempletActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Visibility 0 is View.VISIBLE; every tab needs a custom view holding view_line and text_tab,
    // or getCustomView returns null and this throws.
    tab.getCustomView().findViewById(R.id.view_line).setVisibility(0);
    ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#383838"));
  }
  
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // Visibility 4 is View.INVISIBLE, which hides the underline but keeps its space, so the tab
    // does not shift when the selection changes.
    tab.getCustomView().findViewById(R.id.view_line).setVisibility(4);
    ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#999999"));
  }
  
  @Override
  public void onTabReselected(TabLayout.Tab tab) {}
}
