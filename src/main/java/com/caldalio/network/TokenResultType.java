/*
 * Subclassing fastjson's TypeReference fixes MqResult<Token> as the target type, so parsing yields
 * a typed Token payload.
 */
package com.caldalio.network;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.Token;

class TokenResultType extends TypeReference<MqResult<Token>> {
    final TokenRefreshSubscriber presenter;

    TokenResultType(TokenRefreshSubscriber presenter) {
        this.presenter = presenter;
    }
}
