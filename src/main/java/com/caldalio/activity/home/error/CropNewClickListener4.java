/*
 * Debounced click handler for a fourth view on the new crop screen; each click it accepts is sent
 * to the activity's onClick along with the clicked view.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CropNewClickListener4 extends DebouncingOnClickListener {
  final CropNewActivity_ViewBinding binding;
  final CropNewActivity activity;

  CropNewClickListener4(CropNewActivity_ViewBinding binding, CropNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
