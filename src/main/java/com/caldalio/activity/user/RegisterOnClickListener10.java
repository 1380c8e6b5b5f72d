/*
 * Sends a debounced click and the tapped view to RegisterNewActivity.OnClick, which receives that
 * view to act on; rapid repeat taps are ignored.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener10 extends DebouncingOnClickListener {
  final RegisterNewActivity_ViewBinding binding;

  final RegisterNewActivity activity;

  RegisterOnClickListener10(RegisterNewActivity_ViewBinding viewBinding, RegisterNewActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
