/*
 * Casts each item to MqResult, hands it to ApiClient.access$7200, then returns that same item. The
 * single stateless INSTANCE is shared.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink6 implements Func1 {
    public static final ResultSink6 INSTANCE = new ResultSink6();

    private ResultSink6() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$7200(mqResult);
        return mqResult;
    }
}
