/*
 * Debounced click listener for the visitor button on the login screen: it filters out rapid repeat
 * taps and passes the click to OnClick, which opens the main screen without logging in.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitorClickListener extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;

  final LoginNewActivity target;

  VisitorClickListener(LoginNewActivity_ViewBinding binding, LoginNewActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
