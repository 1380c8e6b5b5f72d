/*
 * Subclass of fastjson's TypeReference that keeps MqResult<LoginInfo> as a runtime type, so
 * LoginEventCallback can parse login JSON into it.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;

class LoginInfoTypeReference2 extends TypeReference<MqResult<LoginInfo>> {

    final LoginEventCallback loginCallback;

    LoginInfoTypeReference2(LoginEventCallback loginCallback) {
        this.loginCallback = loginCallback;
    }
}
