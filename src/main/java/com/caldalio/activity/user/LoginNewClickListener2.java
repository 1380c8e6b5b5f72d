/*
 * Sends clicks from a view bound by LoginNewActivity_ViewBinding to LoginNewActivity.OnClick, with
 * DebouncingOnClickListener dropping repeat clicks until the pending click has been handled.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginNewClickListener2 extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;


  final LoginNewActivity activity;

  LoginNewClickListener2(LoginNewActivity_ViewBinding binding,
      LoginNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
    
  }

  @Override
  public void doClick(View view) {
    activity.OnClick(view);
  }
}
