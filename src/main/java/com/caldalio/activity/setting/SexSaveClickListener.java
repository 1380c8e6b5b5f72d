/*
 * Forwards a debounced click on the save button to SexActivity.onViewClicked, which reads the view
 * id and saves the current gender.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexSaveClickListener extends DebouncingOnClickListener {
  final SexActivity_ViewBinding binding;

  final SexActivity activity;

  SexSaveClickListener(SexActivity_ViewBinding binding,
      SexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
