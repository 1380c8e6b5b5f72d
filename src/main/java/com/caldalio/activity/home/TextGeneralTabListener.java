/*
 * Tracks tab changes for TextGeneralActivity: a selection stores the position on the activity,
 * logs it and sends an analytics event for positions 0 to 3, while an unselection is only logged.
 */
package com.caldalio.activity.home;

import com.google.android.material.tabs.TabLayout;
import com.quavanex.baselibrary.tool.LogUtils;
import com.umeng.analytics.MobclickAgent;

class TextGeneralTabListener implements TabLayout.OnTabSelectedListener {
  final TextGeneralActivity activity;
  
  TextGeneralTabListener(TextGeneralActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Written before the switch, which reads the position back from the activity field.
    this.activity.tabIndex = tab.getPosition();
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("===onTabSelected==");
    stringBuilder.append(this.activity.tabIndex);
    LogUtils.log(stringBuilder.toString());
    // Positions 1 to 3 send their event and return at once; position 0 breaks to the call after
    // the switch, and any other position is only logged. For example, selecting position 2 records
    // tab_fodder.
    switch (this.activity.tabIndex) {
      default:
        return;
      case 3:
        MobclickAgent.onEvent(this.activity.context, "tab_user");
        return;
      case 2:
        MobclickAgent.onEvent(this.activity.context, "tab_fodder");
        return;
      case 1:
        MobclickAgent.onEvent(this.activity.context, "tab_tool");
        return;
      case 0:
        break;
    } 
    MobclickAgent.onEvent(this.activity.context, "tab_home");
  }
  
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("===onTabUnselected==");
    stringBuilder.append(tab.getPosition());
    // Only a log line is written; tabIndex keeps the newly selected position set by onTabSelected.
    LogUtils.log(stringBuilder.toString());
  }
  
  @Override
  public void onTabReselected(TabLayout.Tab tab) {}
}
