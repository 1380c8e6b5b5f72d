/*
 * Fastjson type token for MqResult<LoginInfo> that keeps the generic type at parse time and holds
 * the ThirdLoginCallback given.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;

class LoginResultTypeReference extends TypeReference<MqResult<LoginInfo>> {
  final ThirdLoginCallback callback;

  LoginResultTypeReference(ThirdLoginCallback owner) {
    callback = owner;
  }
}
