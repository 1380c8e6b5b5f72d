/*
 * Passes debounced clicks on to ImageEditingActivity.onViewClicked, giving it the clicked view.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageEditingClickListener extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;
  
  final ImageEditingActivity target;
  
  ImageEditingClickListener(ImageEditingActivity_ViewBinding binding, ImageEditingActivity target) {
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
