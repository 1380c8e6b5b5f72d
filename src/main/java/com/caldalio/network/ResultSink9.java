/*
 * Maps each RxJava 1 item to itself after passing it to ApiClient.access$9200. Having no state,
 * the class is shared through one INSTANCE.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultSink9 implements Func1 {
    public static final ResultSink9 INSTANCE = new ResultSink9();

    private ResultSink9() {
    }

    @Override
    public final Object call(Object value) {
        MqResult mqResult = (MqResult) value;
        ApiClient.access$9200(mqResult);
        return mqResult;
    }
}
