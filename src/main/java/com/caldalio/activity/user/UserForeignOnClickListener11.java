/*
 * Hands each debounced click and its view to UserForeignActivity.OnClick for the activity to
 * handle; clicks arriving in quick succession are skipped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForeignOnClickListener11 extends DebouncingOnClickListener {
  final UserForeignActivity_ViewBinding binding;

  final UserForeignActivity activity;

  UserForeignOnClickListener11(UserForeignActivity_ViewBinding viewBinding, UserForeignActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
