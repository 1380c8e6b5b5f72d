/*
 * Maps each RxJava 1 item to itself after passing it to ApiClient.access$6700. Having no state,
 * the class is shared through one INSTANCE.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink7 implements Func1 {
    public static final ResultSink7 INSTANCE = new ResultSink7();

    private ResultSink7() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$6700(mqResult);
        return mqResult;
    }
}
