/*
 * Stateless singleton mapper: casts to MqResult, hands it to ApiClient.mapResult, and returns the
 * original object whatever that call returns.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class PassThroughTen implements Func1 {
    public final static PassThroughTen INSTANCE = new PassThroughTen();

    private PassThroughTen() {
    }

    @Override
    public final Object call(Object t) {
        MqResult result = (MqResult) t;
        ApiClient.mapResult(result);
        return result;
    }
}
