/*
 * Serves UserFragment. onSuccess clears the stored user info, opens LoginNewActivity, finishes the
 * current activity, reports the sign-off to Umeng analytics and toasts the result text. onError
 * parses the string as MqResult<UserInfo>, saves the user, fills the signature and ID labels, and
 * calls refreshUserInfo. Any exception there is ignored.
 */
package com.caldalio.fragment;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.network.ApiCallback;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;

class UserCallback extends ApiCallback {
    final UserFragment fragment;

    UserCallback(UserFragment userFragment) {
        super();
        this.fragment = userFragment;
    }

    @Override
    public void onSuccess(String result) {
        UserPrefs.clearUserInfo(this.fragment.activity);
        ActivityUtils.startActivity(LoginNewActivity.class);
        this.fragment.getActivity().finish();
        MobclickAgent.onProfileSignOff();
        ToastUtils.showToast(this.fragment.activity, result);
    }

    @Override
    public void onError(String e) {
        try {
            MqResult<UserInfo> userInfoMqResult = JsonUtils.parseJsonWithType(e, new UserInfoTypeReference(this));
            if (!(userInfoMqResult == null || userInfoMqResult.getData() == null)) {
                UserInfo userInfo = userInfoMqResult.getData();
                UserPrefs.saveUserInfo(this.fragment.activity, userInfo);
                this.fragment.tvUserMark.setText(userInfo.getPersonalizedSignature());
                // An empty or null user number clears the label rather than showing a bare "ID:"
                // prefix. A number such as 1024 shows as "ID:1024".
                if (TextUtils.isEmpty(userInfo.getUserNumber())) {
                    this.fragment.tvId.setText("");
                } else {
                    this.fragment.tvId.setText("ID:" + userInfo.getUserNumber());
                }
                this.fragment.refreshUserInfo();
            }
        } catch (Exception e1) {
        }
    }
}
