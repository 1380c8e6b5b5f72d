/*
 * Carries the full generic type MqResult<UserInfo> to fastjson, so parsing yields a typed UserInfo
 * rather than untyped JSON objects.
 */
package com.caldalio.fragment.foregin;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;

class UserInfoTypeReference extends TypeReference<MqResult<UserInfo>> {
  final UserInfoCallback callback;

  UserInfoTypeReference(UserInfoCallback callback) {
    this.callback = callback;
  }
}
