/*
 * Stateless singleton mapper: casts to MqResult, hands it to ApiClient.passThrough, and returns
 * the original object whatever that call returns.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class PassThroughNine implements Func1 {
    public final static PassThroughNine INSTANCE = new PassThroughNine();

    private PassThroughNine() {
    }

    @Override
    public final Object call(Object t) {
        MqResult result = (MqResult) t;
        ApiClient.passThrough(result);
        return result;
    }
}
