/*
 * Debounced click handler that passes each click it accepts from a crop screen view on to the crop
 * activity's onClick, together with the clicked view.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropClickListener1 extends DebouncingOnClickListener {
  final CropActivity_ViewBinding binding;
  final CropActivity activity;

  CropClickListener1(CropActivity_ViewBinding binding, CropActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
