/*
 * Hands each debounced tap and its view to RegisterNewActivity.OnClick, letting the activity see
 * which view fired; taps too close together are skipped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener9 extends DebouncingOnClickListener {
  final RegisterNewActivity_ViewBinding binding;

  final RegisterNewActivity activity;

  RegisterOnClickListener9(RegisterNewActivity_ViewBinding viewBinding, RegisterNewActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
