/*
 * Answers a code request from ForgetActivity: the error callback toasts that a verification code
 * was sent and calls startCountdown with 60 on text_code; the success callback does nothing.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;

class ForgetCodeCallback extends ApiCallback {
  final ForgetActivity activity;

  ForgetCodeCallback(ForgetActivity target) {
    activity = target;
  }

  @Override
  public void onError(java.lang.String response) {
    ToastUtils.showShort("验证码已发送，请查收");
    activity.startCountdown(60, activity.text_code);
  }

  @Override
  public void onSuccess(java.lang.String message) {
  }
}
