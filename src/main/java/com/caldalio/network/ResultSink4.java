/*
 * Casts each item to MqResult, hands it to ApiClient.access$8200, then returns that same item. The
 * single stateless INSTANCE is shared.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink4 implements Func1 {
    public static final ResultSink4 INSTANCE = new ResultSink4();

    private ResultSink4() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$8200(mqResult);
        return mqResult;
    }
}
