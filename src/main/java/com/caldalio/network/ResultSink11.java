/*
 * Maps each RxJava 1 item to itself after passing it to ApiClient.access$8500. Having no state,
 * the class is shared through one INSTANCE.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink11 implements Func1 {
    public static final ResultSink11 INSTANCE = new ResultSink11();

    private ResultSink11() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$8500(mqResult);
        return mqResult;
    }
}
