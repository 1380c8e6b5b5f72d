/*
 * Forwards each click passing the debounce to ActivityTagNew.onViewClicked together with the
 * clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TagNewClickListener extends DebouncingOnClickListener {
  final ActivityTagNew_ViewBinding binding;
  
  final ActivityTagNew target;
  
  TagNewClickListener(ActivityTagNew_ViewBinding binding, ActivityTagNew target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Invoked by the base listener only after its debounce check lets the click through.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
