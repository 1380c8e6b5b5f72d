/*
 * Casts each item to MqResult, hands it to ApiClient.access$7500, then returns that same item. The
 * single stateless INSTANCE is shared.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink10 implements Func1 {
    public static final ResultSink10 INSTANCE = new ResultSink10();

    private ResultSink10() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$7500(mqResult);
        return mqResult;
    }
}
