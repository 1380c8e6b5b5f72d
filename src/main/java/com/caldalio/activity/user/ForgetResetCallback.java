/*
 * After a password reset, success shows a long toast that the reset worked and closes
 * ForgetActivity; the error callback takes no action.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;

class ForgetResetCallback extends ApiCallback {
  final ForgetActivity activity;

  ForgetResetCallback(ForgetActivity target) {
    activity = target;
  }

  @Override
  public void onSuccess(java.lang.String response) {
    ToastUtils.showLong("密码重设成功");
    activity.finish();
  }

  @Override
  public void onError(java.lang.String message) {
  }
}
