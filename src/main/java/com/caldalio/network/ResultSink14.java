/*
 * Casts each item to MqResult, hands it to ApiClient.access$6900, then returns that same item. The
 * single stateless INSTANCE is shared.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink14 implements Func1 {
    public static final ResultSink14 INSTANCE = new ResultSink14();

    private ResultSink14() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$6900(mqResult);
        return mqResult;
    }
}
