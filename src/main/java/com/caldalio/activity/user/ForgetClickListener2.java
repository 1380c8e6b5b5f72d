/*
 * A debounced click goes, together with its view, to ForgetActivity.OnClick, which receives the
 * tapped view; clicks that come too fast are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener2 extends DebouncingOnClickListener {
  final ForgetActivity_ViewBinding binding;

  final ForgetActivity activity;

  ForgetClickListener2(ForgetActivity_ViewBinding viewBinding, ForgetActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
