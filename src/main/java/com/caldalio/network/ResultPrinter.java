package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Rx Func1 step, shared as one INSTANCE, that sends each MqResult to ApiClient.logResult and
 * passes it on unchanged.
 */
public final class ResultPrinter implements Func1 {
    public static final ResultPrinter INSTANCE = new ResultPrinter();

    private ResultPrinter() {}

    @Override
    public final Object call(Object obj) {
        MqResult mqResult = (MqResult) obj;
        ApiClient.logResult(mqResult);
        return mqResult;
    }
}
