/*
 * Sends each debounced click, along with the view that was tapped, to
 * ChooseRoleActivity.onViewClicked for the activity to handle; taps too close together are
 * dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseRoleClickListener2 extends DebouncingOnClickListener {
  final ChooseRoleActivity_ViewBinding binding;

  final ChooseRoleActivity activity;

  ChooseRoleClickListener2(ChooseRoleActivity_ViewBinding viewBinding, ChooseRoleActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
