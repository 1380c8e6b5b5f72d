/*
 * Debounced click handler that calls LabelStudyActivity.onBack without passing on the clicked
 * view; the binding reference is stored alongside the activity.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelStudyBackClickListener extends DebouncingOnClickListener {
  final LabelStudyActivity_ViewBinding binding;

  final LabelStudyActivity activity;

  LabelStudyBackClickListener(LabelStudyActivity_ViewBinding binding, LabelStudyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBack();
  }
}
