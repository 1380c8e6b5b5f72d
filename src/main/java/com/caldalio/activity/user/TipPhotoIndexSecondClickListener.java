package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second debounced listener for another view on the same screen. It forwards to the same
 * onViewClicked method, which tells the two views apart by the view passed in.
 */
class TipPhotoIndexSecondClickListener extends DebouncingOnClickListener {
  final TipPhotoIndexActivity_ViewBinding binding;

  final TipPhotoIndexActivity target;

  TipPhotoIndexSecondClickListener(TipPhotoIndexActivity_ViewBinding binding,
      TipPhotoIndexActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
