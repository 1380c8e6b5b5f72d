/*
 * Hands each debounced tap, with the clicked view, to RoleActivity.onViewClicked for handling
 * there; taps too close together are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoleClickListener2 extends DebouncingOnClickListener {
  final RoleActivity_ViewBinding binding;

  final RoleActivity activity;

  RoleClickListener2(RoleActivity_ViewBinding viewBinding, RoleActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
