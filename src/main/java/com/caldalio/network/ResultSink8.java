/*
 * Casts each item to MqResult, hands it to ApiClient.access$8800, then returns that same item. The
 * single stateless INSTANCE is shared.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink8 implements Func1 {
    public static final ResultSink8 INSTANCE = new ResultSink8();

    private ResultSink8() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$8800(mqResult);
        return mqResult;
    }
}
