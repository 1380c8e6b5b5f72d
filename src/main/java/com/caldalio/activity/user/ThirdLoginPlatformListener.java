/*
 * Receives ShareSDK login results for ThirdLoginActivity, posting every activity call through
 * runOnUiThread because the callbacks may arrive off the main thread. Cancel hides the loading
 * dialog and toasts the cancelled message; success hands loginType and the platform's PlatformDb
 * to onLoginSuccess; an error logs details, removes the platform account and toasts the error
 * message.
 */
package com.caldalio.activity.user;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;

import java.util.HashMap;

class ThirdLoginPlatformListener implements PlatformActionListener {
    /**
     * Caller-chosen login type, passed back unchanged to onLoginSuccess.
     */
    final int loginType;

    final ThirdLoginActivity activity;

    ThirdLoginPlatformListener(ThirdLoginActivity target, int type) {
    activity = target;
    loginType = type;
  }

  @Override
  public void onCancel(Platform platform, int action) {
    activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            ToastUtils.showToast(activity.context, R.string.login_cancelled);
          });
  }

  @Override
  public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
    PlatformDb db = platform.getDb();
    LogUtils.log("==PlatformActionListener=Thread:=" + Thread.currentThread().getName());
    // The PlatformDb is read on the callback thread and captured by the posted lambda.
    activity.runOnUiThread(() -> activity.onLoginSuccess(loginType, db));
  }

  @Override
  public void onError(Platform platform, int action, Throwable throwable) {
    LogUtils.log("onError:getPlatformNname" + platform.getDb().getPlatformNname());
    LogUtils.log("onError:throwable" + throwable.getMessage());
    // Clears the platform's account state on failure before the UI is updated.
    platform.removeAccount(true);
    activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            ToastUtils.showToast(activity.context, throwable.getMessage());
          });
  }
}
