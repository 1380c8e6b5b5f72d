/*
 * Calls NewSiteIndexActivity.addGroupBtn for each click that passes the debounce; the clicked view
 * is not passed on.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SiteAddGroupClickListener extends DebouncingOnClickListener {
  final NewSiteIndexActivity_ViewBinding binding;
  
  final NewSiteIndexActivity target;
  
  SiteAddGroupClickListener(NewSiteIndexActivity_ViewBinding binding, NewSiteIndexActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Only the first click of a burst reaches this, which keeps rapid taps to a single call.
   */
  @Override
  public void doClick(View view) {
    this.target.addGroupBtn();
  }
}
