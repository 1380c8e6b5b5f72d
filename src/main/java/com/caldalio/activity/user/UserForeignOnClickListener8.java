/*
 * Forwards a debounced click and the clicked view to UserForeignActivity.OnClick, so it can tell
 * which view was hit; quick repeat taps are ignored.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForeignOnClickListener8 extends DebouncingOnClickListener {
  final UserForeignActivity_ViewBinding binding;

  final UserForeignActivity activity;

  UserForeignOnClickListener8(UserForeignActivity_ViewBinding viewBinding, UserForeignActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
