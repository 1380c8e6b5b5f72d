package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener for the QQ icon on the login screen: it filters out rapid repeat taps
 * and passes the click to OnClick, which starts QQ authorization.
 */
class QqLoginClickListener extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;

  final LoginNewActivity target;

  QqLoginClickListener(LoginNewActivity_ViewBinding binding, LoginNewActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
