/*
 * Forwards each click that passes the debounce to ImageRotateActivity.onClick with the view that
 * was clicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageRotateClickAction extends DebouncingOnClickListener {
  final ImageRotateActivity_ViewBinding binding;
  
  final ImageRotateActivity target;
  
  ImageRotateClickAction(ImageRotateActivity_ViewBinding binding, ImageRotateActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * The base listener drops clicks until its posted re-enable runs, so only one call per burst.
   */
  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
