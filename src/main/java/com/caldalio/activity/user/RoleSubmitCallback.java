/*
 * Handles a role submission from RoleActivity: an error toasts the returned message; success
 * toasts that the submission went through and closes the activity.
 */
package com.caldalio.activity.user;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class RoleSubmitCallback extends ApiCallback {
  final RoleActivity activity;

  RoleSubmitCallback(RoleActivity target) {
    activity = target;
  }

  @Override
  public void onError(java.lang.String message) {
    ToastUtils.showToast(activity.context, message);
  }

  @Override
  public void onSuccess(java.lang.String response) {
    ToastUtils.showToast(activity.context, "提交成功");
    activity.finish();
  }
}
