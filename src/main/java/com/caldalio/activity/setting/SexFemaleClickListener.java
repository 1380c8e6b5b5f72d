/*
 * Forwards a debounced click on the female row to SexActivity.onViewClicked, which chooses the
 * action by view id. The binding is held alongside the activity.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexFemaleClickListener extends DebouncingOnClickListener {
  final SexActivity_ViewBinding binding;

  final SexActivity activity;

  SexFemaleClickListener(SexActivity_ViewBinding binding,
      SexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
