/*
 * Hands a debounced click, with its view, to ChangeActivity.OnClick, so the activity knows which
 * view was tapped; taps arriving in quick succession are dropped.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeActivityClickListener2 extends DebouncingOnClickListener {
  final ChangeActivity_ViewBinding binding;

  final ChangeActivity activity;

  ChangeActivityClickListener2(ChangeActivity_ViewBinding viewBinding, ChangeActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
