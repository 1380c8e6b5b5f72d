/*
 * Debounced click listener for the login button: it filters out rapid repeat taps and hands each
 * accepted click to LoginNewActivity.OnClick, which acts on the view id.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;

  final LoginNewActivity target;

  LoginClickListener(LoginNewActivity_ViewBinding binding, LoginNewActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
