/*
 * Routes debounced clicks to ActivityTagNew.onViewClicked, giving it the clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagNewClickTarget extends DebouncingOnClickListener {
  final ActivityTagNew_ViewBinding binding;
  
  final ActivityTagNew target;
  
  TagNewClickTarget(ActivityTagNew_ViewBinding binding, ActivityTagNew target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Clicks arriving before the base listener re-enables itself are dropped before this call.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
