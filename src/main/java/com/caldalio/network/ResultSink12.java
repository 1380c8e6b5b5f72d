/*
 * Casts each item to MqResult, hands it to ApiClient.access$9100, then returns that same item. The
 * single stateless INSTANCE is shared.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink12 implements Func1 {
    public static final ResultSink12 INSTANCE = new ResultSink12();

    private ResultSink12() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$9100(mqResult);
        return mqResult;
    }
}
