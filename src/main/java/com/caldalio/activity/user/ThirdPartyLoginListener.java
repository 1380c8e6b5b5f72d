/*
 * Receives ShareSDK authorization results for LoginNewActivity and moves all UI work onto the
 * activity's UI thread with runOnUiThread. Cancel and error close the loading dialog and show a
 * toast, while completion hands the platform's PlatformDb to authComplete.
 */
package com.caldalio.activity.user;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class ThirdPartyLoginListener implements PlatformActionListener {

    final LoginNewActivity loginActivity;

    ThirdPartyLoginListener(LoginNewActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        loginActivity.runOnUiThread(() -> {
            loginActivity.dismissLoadingDialog();
            ToastUtils.showToast(loginActivity.mContext, R.string.cancel_auth_text);
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        MobclickAgent.onEvent(loginActivity.mContext, "login-third");
        // The PlatformDb is read here and captured by the lambda, so authComplete receives it on
        // the UI thread.
        PlatformDb db = platform.getDb();
        LogUtils.log("==PlatformActionListener=Thread:=" + Thread.currentThread().getName());
        loginActivity.runOnUiThread(() -> loginActivity.authComplete(db));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.log("onError:getPlatformNname" + platform.getDb().getPlatformNname());
        LogUtils.log("onError:throwable" + throwable.getMessage());
        // Removing the account clears the stored authorization, so a later attempt starts a new
        // one.
        platform.removeAccount(true);
        loginActivity.runOnUiThread(() -> {
            loginActivity.dismissLoadingDialog();
            ToastUtils.showToast(loginActivity.mContext, throwable.getMessage());
        });
    }
}
