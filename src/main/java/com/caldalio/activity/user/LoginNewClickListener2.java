package com.caldalio.activity.user;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on its bound view to LoginNewActivity.OnClick.
 */
class LoginNewClickListener2 extends b_2 {
  final LoginNewActivity_ViewBinding binding;


  final LoginNewActivity activity;

  LoginNewClickListener2(LoginNewActivity_ViewBinding binding,
      LoginNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
    
  }

  @Override
  public void a(View view) {
    activity.OnClick(view);
  }
}
