/*
 * Sends debounced clicks to ImageEditingActivity.onView2Click rather than onViewClicked, passing
 * the clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageEditingView2ClickHandler extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;
  
  final ImageEditingActivity target;
  
  ImageEditingView2ClickHandler(ImageEditingActivity_ViewBinding binding, ImageEditingActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * Reached only after the inherited debounce accepts the click; repeats before it resets are
   * dropped.
   */
  @Override
  public void doClick(View view) {
    this.target.onView2Click(view);
  }
}
