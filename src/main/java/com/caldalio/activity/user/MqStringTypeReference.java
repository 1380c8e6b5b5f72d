/*
 * Fastjson type token that keeps the MqResult<String> type at runtime, so UserDetailAvatarCallback
 * can parse its response.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class MqStringTypeReference extends TypeReference<MqResult<String>> {
  final UserDetailAvatarCallback callback;

  MqStringTypeReference(UserDetailAvatarCallback callback) {
    this.callback = callback;
  }
}
