/*
 * Passes each debounced click, with the clicked view, to ForgetActivity.OnClick so the activity
 * knows which view fired; quick repeat taps are skipped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener extends DebouncingOnClickListener {
  final ForgetActivity_ViewBinding binding;

  final ForgetActivity activity;

  ForgetClickListener(ForgetActivity_ViewBinding viewBinding, ForgetActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
