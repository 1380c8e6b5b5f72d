/*
 * Click listener for the gallery button that forwards each accepted click to
 * CameraActivity.onClick; the Butter Knife base class drops repeated clicks that arrive before it
 * re-enables itself.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraPickClickListener extends DebouncingOnClickListener {
  final CameraActivity_ViewBinding binding;

  final CameraActivity activity;

  CameraPickClickListener(CameraActivity_ViewBinding binding, CameraActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
