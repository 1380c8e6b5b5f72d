/*
 * Callback for a login request made from LoginNewActivity. onSuccess only shows the returned text
 * as a toast. onError records a login analytics event and parses bizData as an MqResult of
 * LoginInfo. It then stores that data in UserPrefs, sends tracking event 100018, opens the next
 * screen chosen by loginActivity.loginType and finishes the login screen.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;

/**
 * 登录回调
 */
class LoginEventCallback extends ApiCallback {

    final LoginNewActivity loginActivity;

    LoginEventCallback(LoginNewActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast(loginActivity.mContext, data);
    }

    @Override
    public void onError(String bizData) {
        MobclickAgent.onEvent(loginActivity.mContext, "login");
        MqResult<LoginInfo> loginInfo = JsonUtils.parseJsonWithType(bizData, new LoginInfoTypeReference2(this));
        UserPrefs.saveLoginInfo(loginActivity.mContext, loginInfo.getData());
        EventTracker.sendEvent(100018);
        // loginType 1 opens targetClass, and 2 opens the foreign or the regular main screen
        // depending on UserPrefs; any other value only finishes.
        if (loginActivity.loginType == 1) {
            ActivityUtils.startActivity(loginActivity.targetClass);
        } else if (loginActivity.loginType == 2) {
            if (UserPrefs.isForeignUser(loginActivity.mContext)) {
                ActivityUtils.startActivity(MainForeignActivity.class);
            } else {
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
        loginActivity.finish();
    }
}
