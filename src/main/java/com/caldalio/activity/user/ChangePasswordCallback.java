/*
 * On success, toasts that the change worked and a new login is needed, logs the user out, posts
 * TabEvent(2) on the default EventBus and closes ChangeActivity.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.event.TabEvent;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;

class ChangePasswordCallback extends ApiCallback {
  final ChangeActivity activity;

  ChangePasswordCallback(ChangeActivity target) {
    activity = target;
  }

  @Override
  public void onSuccess(java.lang.String response) {
    ToastUtils.showShort("修改成功，请重新登录");
    // Stored login data is cleared before the event goes out and the screen closes.
    UserPrefs.logout(activity.mContext);
    EventBus.getDefault().post(new TabEvent(2));
    activity.finish();
  }

  @Override
  public void onError(java.lang.String message) {
  }
}
