/*
 * A debounced click on the bound view goes, with that view, to RegisterActivity.OnClick to be
 * handled there; too-fast repeats are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener3 extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterOnClickListener3(RegisterActivity_ViewBinding viewBinding, RegisterActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
