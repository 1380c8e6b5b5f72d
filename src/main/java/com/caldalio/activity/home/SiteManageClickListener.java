/*
 * Calls NewSiteIndexActivity.manage for each click that passes the debounce; the clicked view is
 * ignored.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SiteManageClickListener extends DebouncingOnClickListener {
  final NewSiteIndexActivity_ViewBinding binding;
  
  final NewSiteIndexActivity target;
  
  SiteManageClickListener(NewSiteIndexActivity_ViewBinding binding, NewSiteIndexActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Rapid repeat clicks are dropped by the base listener before they reach this call.
   */
  @Override
  public void doClick(View view) {
    this.target.manage();
  }
}
