/*
 * Hands each debounced click and its view to RegisterActivity.OnClick for the activity to handle;
 * clicks in quick succession are skipped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener2 extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterOnClickListener2(RegisterActivity_ViewBinding viewBinding, RegisterActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
