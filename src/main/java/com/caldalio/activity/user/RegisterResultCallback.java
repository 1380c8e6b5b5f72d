/*
 * On a successful registration, toasts, saves the parsed LoginInfo, records event 100018, starts
 * MainActivity and closes LoginNewActivity and this activity; errors do nothing.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserPrefs;

class RegisterResultCallback extends ApiCallback {
  final RegisterNewActivity activity;

  RegisterResultCallback(RegisterNewActivity target) {
    activity = target;
  }

  @Override
  public void onSuccess(java.lang.String response) {
    ToastUtils.showShort("注册成功");
    MqResult<LoginInfo> result = JsonUtils.parseJsonWithType(response, new RegisterResultTypeReference(this));
    // The login is stored before MainActivity is started, so it is in place by the time that
    // screen opens.
    UserPrefs.saveLoginInfo(activity.mContext, result.getData());
    EventTracker.track(100018);
    ActivityUtils.startActivity(MainActivity.class);
    // Also finishes any LoginNewActivity, so neither the login nor the register screen stays
    // behind MainActivity.
    ActivityUtils.finishActivity(LoginNewActivity.class);
    activity.finish();
  }

  @Override
  public void onError(java.lang.String message) {
  }
}
