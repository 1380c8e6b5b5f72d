/*
 * Handles the reply to ForeignHomeFragment's user-info request, using the fragment's activity and
 * image_head. onSuccess clears stored user data, opens LoginNewActivity, finishes the host
 * activity, signs the profile off in Umeng analytics and toasts the message. onError parses the
 * message as JSON into an MqResult of UserInfo, saves it, and shows the stored avatar or the
 * default icon.
 */
package com.caldalio.fragment.foregin;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ImageLoadUtils;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.umeng.analytics.MobclickAgent;

class UserInfoCallback extends ApiCallback {
  final ForeignHomeFragment fragment;

  UserInfoCallback(ForeignHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String message) {
    UserPrefs.clearUserInfo(fragment.activity);
    //跳转登录界面
    ActivityUtils.startActivity(LoginNewActivity.class);
    // Finishing after starting the login screen removes the host activity from the back stack.
    fragment.getActivity().finish();

    MobclickAgent.onProfileSignOff();
    ToastUtils.showToast(fragment.activity, message);
  }

  @Override
  public void onError(String message) {
    try {
      // A null result or missing data leaves the stored prefs and the avatar untouched. Any
      // exception while parsing or loading is caught and ignored.
      MqResult<UserInfo> result = JsonUtils.parseJsonWithType(message, new UserInfoTypeReference(UserInfoCallback.this));
      if (result != null && result.getData() != null) {
        UserInfo userInfo = result.getData();
        UserPrefs.saveUserInfo(fragment.activity, userInfo);
        //头像
        if (!TextUtils.isEmpty(UserPrefs.getHeadUrl(fragment.activity)))
          ImageLoadUtils.loadImage(fragment.activity, UserPrefs.getHeadUrl(fragment.activity), R.drawable.user_default_icon, fragment.image_head);
        else
          fragment.image_head.setImageResource(R.drawable.user_default_icon);
      }
    } catch (Exception ex) {
    }
  }
}
