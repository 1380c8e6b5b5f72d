/*
 * Captures the generic type MqResult<LoginInfo> for fastjson so a parse can produce that
 * parameterized type. The instance also holds a LoginRequestCallback.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;

class LoginInfoTypeReference extends TypeReference<MqResult<LoginInfo>> {

    LoginRequestCallback activity;

    LoginInfoTypeReference(LoginRequestCallback activity) {
        this.activity = activity;
    }
}
