/*
 * Forwards a debounced click to SignActivity.OnClick with the clicked view, and that method
 * decides the action from its id. The binding is held alongside the activity.
 */
package com.caldalio.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignFirstClickListener extends DebouncingOnClickListener {
  final SignActivity_ViewBinding binding;

  final SignActivity activity;

  SignFirstClickListener(SignActivity_ViewBinding binding,
      SignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
   */
  @Override
  public void doClick(View view) {
    this.activity.OnClick(view);
  }
}
