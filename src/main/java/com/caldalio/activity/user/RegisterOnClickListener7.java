/*
 * Passes a debounced click, with the tapped view, to RegisterNewActivity.OnClick to be handled
 * there; clicks arriving too fast are ignored.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterOnClickListener7 extends DebouncingOnClickListener {
  final RegisterNewActivity_ViewBinding binding;

  final RegisterNewActivity activity;

  RegisterOnClickListener7(RegisterNewActivity_ViewBinding viewBinding, RegisterNewActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
