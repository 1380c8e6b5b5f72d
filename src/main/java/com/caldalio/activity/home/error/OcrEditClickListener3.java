/*
 * Debounced click handler for a third OCR edit screen view; every click it accepts is handed to
 * the activity's onViewClicked together with the clicked view.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrEditClickListener3 extends DebouncingOnClickListener {
  final OcrEditActivity_ViewBinding binding;
  final OcrEditActivity activity;

  OcrEditClickListener3(OcrEditActivity_ViewBinding binding, OcrEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
