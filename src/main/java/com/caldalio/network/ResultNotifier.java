/*
 * Rx Func1 step, shared as one INSTANCE, that calls ApiClient.notifyUpdate with each MqResult and
 * emits it unchanged.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultNotifier implements Func1 {
    public static final ResultNotifier INSTANCE = new ResultNotifier();

    private ResultNotifier() {}

    @Override
    public final Object call(Object obj) {
        MqResult mqResult = (MqResult) obj;
        ApiClient.notifyUpdate(mqResult);
        return mqResult;
    }
}
