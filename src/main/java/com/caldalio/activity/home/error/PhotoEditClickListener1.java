/*
 * Debounced click handler that passes each click it accepts from a photo-edit screen view on to
 * the activity's onViewClicked, with the clicked view.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoEditClickListener1 extends DebouncingOnClickListener {
  final PhotoEditActivity_ViewBinding binding;
  final PhotoEditActivity activity;

  PhotoEditClickListener1(PhotoEditActivity_ViewBinding binding, PhotoEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
