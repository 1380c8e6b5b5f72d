/*
 * Debounced click handler that calls LabelStudyActivity.onViewClicked without passing the clicked
 * view, so one handler works for any view it is attached to.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelStudyViewClickListener extends DebouncingOnClickListener {
  final LabelStudyActivity_ViewBinding binding;

  final LabelStudyActivity activity;

  LabelStudyViewClickListener(LabelStudyActivity_ViewBinding binding, LabelStudyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
