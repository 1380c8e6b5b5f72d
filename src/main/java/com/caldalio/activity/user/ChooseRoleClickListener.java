/*
 * Forwards a debounced click with its view to ChooseRoleActivity.onViewClicked, so the activity
 * can tell which view was tapped; rapid repeat taps are ignored.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseRoleClickListener extends DebouncingOnClickListener {
  final ChooseRoleActivity_ViewBinding binding;

  final ChooseRoleActivity activity;

  ChooseRoleClickListener(ChooseRoleActivity_ViewBinding viewBinding, ChooseRoleActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
