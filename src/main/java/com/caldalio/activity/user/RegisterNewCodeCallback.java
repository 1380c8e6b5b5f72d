/*
 * Answers a code request from RegisterNewActivity: the error callback calls startCountdown with 60
 * on text_code, then toasts that a verification code was sent; success does nothing.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;

class RegisterNewCodeCallback extends ApiCallback {
  final RegisterNewActivity activity;

  RegisterNewCodeCallback(RegisterNewActivity target) {
    activity = target;
  }

  @Override
  public void onError(java.lang.String response) {
    activity.startCountdown(60, activity.text_code);
    ToastUtils.showShort("验证码已发送，请查收");
  }

  @Override
  public void onSuccess(java.lang.String message) {
  }
}
