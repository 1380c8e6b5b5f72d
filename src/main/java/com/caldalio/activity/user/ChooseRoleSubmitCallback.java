/*
 * Handles a role submission from ChooseRoleActivity: an error toasts the returned message; success
 * records tracking event 100035, toasts that the submission went through and closes the activity.
 */
package com.caldalio.activity.user;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ToastUtils;

class ChooseRoleSubmitCallback extends ApiCallback {
  final ChooseRoleActivity activity;

  ChooseRoleSubmitCallback(ChooseRoleActivity target) {
    activity = target;
  }

  @Override
  public void onError(java.lang.String message) {
    ToastUtils.showToast(activity.context, message);
  }

  @Override
  public void onSuccess(java.lang.String response) {
    EventTracker.track(100035);
    ToastUtils.showToast(activity.context, "提交成功");
    activity.finish();
  }
}
