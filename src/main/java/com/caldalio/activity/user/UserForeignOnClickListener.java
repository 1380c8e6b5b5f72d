/*
 * Forwards each debounced click, with its view, to UserForeignActivity.OnClick, so the activity
 * can tell which view was tapped; taps arriving too quickly are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForeignOnClickListener extends DebouncingOnClickListener {
  final UserForeignActivity_ViewBinding binding;

  final UserForeignActivity activity;

  UserForeignOnClickListener(UserForeignActivity_ViewBinding viewBinding, UserForeignActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
