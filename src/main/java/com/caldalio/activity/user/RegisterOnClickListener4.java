/*
 * Relays debounced clicks and the clicked view to RegisterActivity.OnClick, so it knows which view
 * fired; repeated taps close together are ignored.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener4 extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterOnClickListener4(RegisterActivity_ViewBinding viewBinding, RegisterActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
