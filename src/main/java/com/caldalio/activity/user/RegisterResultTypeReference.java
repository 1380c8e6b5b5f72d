/*
 * Fastjson type token for MqResult<LoginInfo>, keeping the generic type when parsing the
 * registration response; holds its RegisterResultCallback.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;

class RegisterResultTypeReference extends TypeReference<MqResult<LoginInfo>> {
  final RegisterResultCallback callback;

  RegisterResultTypeReference(RegisterResultCallback owner) {
    callback = owner;
  }
}
