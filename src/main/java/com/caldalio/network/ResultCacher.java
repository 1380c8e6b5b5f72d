/*
 * Rx Func1 step, shared as one INSTANCE, that hands each MqResult to ApiClient.cacheResult and
 * emits the same object unchanged.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultCacher implements Func1 {
    public static final ResultCacher INSTANCE = new ResultCacher();

    private ResultCacher() {}

    @Override
    public final Object call(Object obj) {
        MqResult mqResult = (MqResult) obj;
        ApiClient.cacheResult(mqResult);
        return mqResult;
    }
}
