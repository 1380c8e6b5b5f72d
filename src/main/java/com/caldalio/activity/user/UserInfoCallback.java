/*
 * Handles the user-info response for UserForeignActivity. onSuccess clears the stored user, opens
 * ThirdLoginActivity, finishes the screen, records a profile sign-off with MobclickAgent and shows
 * the message as a toast. onError parses the message as user data, stores it and refreshes the
 * screen.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;

class UserInfoCallback extends ApiCallback {
    final UserForeignActivity activity;

    UserInfoCallback(UserForeignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        UserPrefs.clearUser(activity.activity);
        ActivityUtils.startActivity(ThirdLoginActivity.class);
        this.activity.finish();
        MobclickAgent.onProfileSignOff();
        ToastUtils.showToast(activity.activity, message);
    }

    @Override
    public void onError(String message) {
        // Any parse or view failure is caught and dropped, so malformed text ends the call
        // quietly.
        try {
            MqResult<UserInfo> result = JsonUtils.parseJsonWithType(message, new UserInfoTypeReference(this));
            if (result != null && result.getData() != null) {
                UserInfo userInfo = result.getData();
                // The data is saved before refreshUserView runs, because that method reads only
                // from UserPrefs. refreshUserView then rewrites tvUserMark, using the default
                // signature text when the saved signature is empty.
                UserPrefs.saveUserInfo(activity.activity, userInfo);
                activity.tvUserMark.setText(userInfo.getPersonalizedSignature());
                activity.refreshUserView();
            }
        } catch (Exception e) {
        }

    }
}
