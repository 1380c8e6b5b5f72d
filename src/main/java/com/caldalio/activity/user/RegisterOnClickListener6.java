/*
 * Forwards each debounced click and its view to RegisterNewActivity.OnClick, so the activity can
 * tell which view was hit; quick repeat taps are skipped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener6 extends DebouncingOnClickListener {
  final RegisterNewActivity_ViewBinding binding;

  final RegisterNewActivity activity;

  RegisterOnClickListener6(RegisterNewActivity_ViewBinding viewBinding, RegisterNewActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
