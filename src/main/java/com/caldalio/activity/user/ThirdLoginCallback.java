/*
 * Handles the reply to a third-party login started from ThirdLoginActivity. A reply passed to
 * onSuccess is only shown as a toast. A reply passed to onError is parsed as login data and saved
 * to UserPrefs. The activity's loginType then picks the next screen, and the activity is finished.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;

class ThirdLoginCallback extends ApiCallback {
    final ThirdLoginActivity activity;

    ThirdLoginCallback(ThirdLoginActivity thirdLoginActivity) {
        this.activity = thirdLoginActivity;
    }

    @Override
    public void onSuccess(String result) {
        ToastUtils.showToast(this.activity.context, result);
    }

    @Override
    public void onError(String result) {
        // The type reference gives the parser the generic MqResult<LoginInfo> type; only its data
        // part is saved.
        MqResult<LoginInfo> response = JsonUtils.parseJsonWithType(result, new LoginResultTypeReference(this));
        UserPrefs.saveLoginInfo(this.activity.context, response.getData());
        // A loginType other than 1 or 2 starts no screen, but the event is still recorded and the
        // activity still closes.
        if (this.activity.loginType == 1) {
            ActivityUtils.startActivity(this.activity.targetClass);
        } else if (this.activity.loginType == 2) {
            if (UserPrefs.isForeignAccount(this.activity.context)) {
                ActivityUtils.startActivity(MainForeignActivity.class);
            } else {
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
        EventTracker.trackEvent(100018);
        this.activity.finish();
    }
}
