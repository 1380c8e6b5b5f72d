/*
 * Captures the generic type MqResult<UserInfo> for fastjson, so UserCallback can parse user data
 * despite Java type erasure.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.UserInfo;

class UserInfoTypeReference extends TypeReference<MqResult<UserInfo>> {
    final UserCallback callback;

    UserInfoTypeReference(UserCallback userCallback) {
        super();
        this.callback = userCallback;
    }
}
