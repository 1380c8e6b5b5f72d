/*
 * Forwards each click that passes the debounce to TempletActivity.OnClick with the clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TempletClickListener extends DebouncingOnClickListener {
  final TempletActivity_ViewBinding binding;
  
  final TempletActivity target;
  
  TempletClickListener(TempletActivity_ViewBinding binding, TempletActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * The base listener drops repeats until its posted re-enable runs, so one call per burst.
   */
  @Override
  public void doClick(View view) {
    this.target.OnClick(view);
  }
}
