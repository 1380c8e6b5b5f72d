/*
 * Stateless shared Func1 that hands each MqResult to ApiClient.trackResult, then returns the same
 * object unchanged.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultTracker implements Func1<MqResult, MqResult> {
    public static final ResultTracker INSTANCE = new ResultTracker();

    private ResultTracker() {
    }

    @Override
    public final MqResult call(MqResult resultType) {
        ApiClient.trackResult(resultType);
        return resultType;
    }
}
