/*
 * Maps each RxJava 1 item to itself after passing it to ApiClient.access$4900. Having no state,
 * the class is shared through one INSTANCE.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink1 implements Func1 {
    public static final ResultSink1 INSTANCE = new ResultSink1();

    private ResultSink1() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$4900(mqResult);
        return mqResult;
    }
}
