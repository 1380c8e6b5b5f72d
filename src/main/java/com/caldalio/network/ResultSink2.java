/*
 * Casts each item to MqResult, hands it to ApiClient.access$7400, then returns that same item. The
 * single stateless INSTANCE is shared.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink2 implements Func1 {
    public static final ResultSink2 INSTANCE = new ResultSink2();

    private ResultSink2() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$7400(mqResult);
        return mqResult;
    }
}
