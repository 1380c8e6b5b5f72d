/*
 * Forwards a debounced click and its view to RoleActivity.onViewClicked, so the activity knows
 * which view fired; rapid repeat taps are ignored.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleClickListener extends DebouncingOnClickListener {
  final RoleActivity_ViewBinding binding;

  final RoleActivity activity;

  RoleClickListener(RoleActivity_ViewBinding viewBinding, RoleActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
