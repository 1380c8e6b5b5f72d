/*
 * Holds the ScheduleActivity_ViewBinding and ScheduleActivity it was created with. Rapid repeat
 * clicks are filtered by Butter Knife's DebouncingOnClickListener before doClick reaches the
 * activity.
 */
package com.caldalio.activity.home.templet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the clicked view to ScheduleActivity.OnClick.
 */
class ScheduleClickListener extends DebouncingOnClickListener {
  final ScheduleActivity_ViewBinding binding;
  final ScheduleActivity activity;

  ScheduleClickListener(ScheduleActivity_ViewBinding binding, ScheduleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
