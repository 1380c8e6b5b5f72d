/*
 * Login callback for LoginNewActivity whose onSuccess does nothing. onError parses bizData into
 * MqResult<LoginInfo> with LoginInfoTypeReference, saves the data to UserPrefs, sends tracking
 * event 100018 and then opens the next screen.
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
import com.caldalio.utils.UserPrefs;

/**
 * 登录回调
 */
class LoginRequestCallback extends ApiCallback {

    final LoginNewActivity loginActivity;

    LoginRequestCallback(LoginNewActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onError(String bizData) {
        MqResult<LoginInfo> loginInfo = JsonUtils.parseJsonWithType(bizData, new LoginInfoTypeReference(this));
        UserPrefs.saveLoginInfo(loginActivity.mContext, loginInfo.getData());
        EventTracker.sendEvent(100018);
        // Type 1 goes to the activity's targetClass, and type 2 goes to MainForeignActivity or
        // MainActivity depending on UserPrefs.isForeignUser. Other types start nothing, yet the
        // login screen is finished in every case.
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
