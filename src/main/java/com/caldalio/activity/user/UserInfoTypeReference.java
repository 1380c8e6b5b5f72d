/*
 * A fastjson TypeReference subclass that keeps MqResult<UserInfo> as the target type, so
 * UserInfoCallback gets a typed result when parsing.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;

class UserInfoTypeReference extends TypeReference<MqResult<UserInfo>> {

    final UserInfoCallback callback;

    UserInfoTypeReference(UserInfoCallback callback) {
        this.callback = callback;
    }
}
