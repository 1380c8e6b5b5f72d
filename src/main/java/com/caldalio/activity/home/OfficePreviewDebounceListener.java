/*
 * Debounced listener whose doClick forwards the clicked view to
 * OfficePreviewActivity.onViewClicked, storing the binding and activity given at construction.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfficePreviewDebounceListener extends DebouncingOnClickListener {
  final OfficePreviewActivity_ViewBinding binding;

  final OfficePreviewActivity activity;

  OfficePreviewDebounceListener(OfficePreviewActivity_ViewBinding binding,
      OfficePreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
