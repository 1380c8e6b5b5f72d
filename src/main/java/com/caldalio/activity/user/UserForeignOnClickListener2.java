/*
 * Delivers each debounced click, along with the view, into UserForeignActivity.OnClick for
 * handling there; taps that follow too closely are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForeignOnClickListener2 extends DebouncingOnClickListener {
  final UserForeignActivity_ViewBinding binding;

  final UserForeignActivity activity;

  UserForeignOnClickListener2(UserForeignActivity_ViewBinding viewBinding, UserForeignActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
