/*
 * Click listener for a NewSiteIndexActivity view. The debouncing base class filters rapid repeat
 * clicks and passes the rest to doClick, which calls the activity's onViewClicked without the
 * clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to NewSiteIndexActivity.onViewClicked.
 */
class NewSiteClickAction extends DebouncingOnClickListener {
  final NewSiteIndexActivity_ViewBinding binding;
  final NewSiteIndexActivity target;

  NewSiteClickAction(NewSiteIndexActivity_ViewBinding binding, NewSiteIndexActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
