/*
 * Subclasses fastjson's TypeReference so that the full generic type MqResult<LoginInfo> survives
 * erasure and JSON parsing yields a typed login result.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.LoginInfo;

class LoginInfoTypeReference3 extends TypeReference<MqResult<LoginInfo>> {

    final RegisterCallback callback;

    LoginInfoTypeReference3(RegisterCallback callback) {
        this.callback = callback;
    }
}
