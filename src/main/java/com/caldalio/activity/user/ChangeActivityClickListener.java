/*
 * Passes each debounced click to ChangeActivity.OnClick together with the clicked view, so that
 * method can tell which view fired; rapid repeat taps are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeActivityClickListener extends DebouncingOnClickListener {
  final ChangeActivity_ViewBinding binding;

  final ChangeActivity activity;

  ChangeActivityClickListener(ChangeActivity_ViewBinding viewBinding, ChangeActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
