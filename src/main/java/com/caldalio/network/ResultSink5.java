/*
 * Maps each RxJava 1 item to itself after passing it to ApiClient.access$8700. Having no state,
 * the class is shared through one INSTANCE.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink5 implements Func1 {
    public static final ResultSink5 INSTANCE = new ResultSink5();

    private ResultSink5() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$8700(mqResult);
        return mqResult;
    }
}
