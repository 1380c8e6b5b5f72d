/*
 * Forwards each debounced click, with its view, to RegisterActivity.OnClick, so the activity can
 * tell which view was tapped; taps arriving too quickly are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterOnClickListener(RegisterActivity_ViewBinding viewBinding, RegisterActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
