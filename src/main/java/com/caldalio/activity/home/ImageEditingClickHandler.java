/*
 * Hands every click accepted by the debounce to ImageEditingActivity.onViewClicked with the view
 * that was clicked.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageEditingClickHandler extends DebouncingOnClickListener {
  final ImageEditingActivity_ViewBinding binding;
  
  final ImageEditingActivity target;
  
  ImageEditingClickHandler(ImageEditingActivity_ViewBinding binding, ImageEditingActivity target) {
    this.binding = binding;
    this.target = target;
  }
  
  /**
   * The base listener drops clicks until its posted re-enable runs, so the activity sees one call
   * per burst.
   */
  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
