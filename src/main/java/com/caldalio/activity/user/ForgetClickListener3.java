/*
 * Forwards a debounced tap and its view to ForgetActivity.OnClick for handling there; repeats
 * arriving in quick succession are ignored.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener3 extends DebouncingOnClickListener {
  final ForgetActivity_ViewBinding binding;

  final ForgetActivity activity;

  ForgetClickListener3(ForgetActivity_ViewBinding viewBinding, ForgetActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
