/*
 * Delivers each debounced click, along with the view, into RegisterActivity.OnClick for handling
 * there; taps that follow too closely are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener5 extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterOnClickListener5(RegisterActivity_ViewBinding viewBinding, RegisterActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
