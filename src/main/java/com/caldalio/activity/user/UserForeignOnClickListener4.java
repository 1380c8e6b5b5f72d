/*
 * Calls the no-argument UserForeignActivity.onViewClicked on each debounced click, so the clicked
 * view is not passed on and every such click acts alike.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserForeignOnClickListener4 extends DebouncingOnClickListener {
  final UserForeignActivity_ViewBinding binding;

  final UserForeignActivity activity;

  UserForeignOnClickListener4(UserForeignActivity_ViewBinding viewBinding, UserForeignActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
