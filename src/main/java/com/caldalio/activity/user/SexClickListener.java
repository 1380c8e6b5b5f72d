/*
 * Debounced click listener that the UserDetailActivity binding attaches to the sex row. Each click
 * it accepts goes to UserDetailActivity.onViewClicked, which routes by view id.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SexClickListener extends DebouncingOnClickListener {
  final UserDetailActivity_ViewBinding binding;
  final UserDetailActivity activity;

  SexClickListener(UserDetailActivity_ViewBinding binding, UserDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
