package com.caldalio.activity.user;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserPrefs;

/**
 * Response callback for the user's avatar. It reads the avatar URL from an MqResult<String>, shows
 * it as a circular image in the detail screen's avatar view, and saves the URL in UserPrefs.
 */
class UserDetailAvatarCallback extends ApiCallback {
  final UserDetailActivity activity;

  UserDetailAvatarCallback(UserDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String s) {
    // The raw response string is parsed with the MqStringTypeReference token so the data field
    // comes back as a String.
    MqResult<String> result = JsonUtils.parseJsonWithType(s, new MqStringTypeReference(this));
    String avator = result.getData();
    Glide.with(activity.mContext).load(avator).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(activity.ivAvator);
    UserPrefs.setAvatar(activity.mContext, avator);
  }

  @Override
  public void onSuccess(String s) {

  }
}
