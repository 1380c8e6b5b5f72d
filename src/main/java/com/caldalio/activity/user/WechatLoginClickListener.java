/*
 * Debounced click listener for the WeChat icon on the login screen: it filters out rapid repeat
 * taps and passes the click to OnClick, which starts WeChat authorization.
 */
package com.caldalio.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatLoginClickListener extends DebouncingOnClickListener {
  final LoginNewActivity_ViewBinding binding;

  final LoginNewActivity target;

  WechatLoginClickListener(LoginNewActivity_ViewBinding binding, LoginNewActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.OnClick(view);
  }
}
