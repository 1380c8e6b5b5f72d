/*
 * Returns each stream item unchanged. call casts it to MqResult, which fails on any other type,
 * runs passThrough, and ignores passThrough's identical result.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

class ResultRelay2 implements Func1 {
    final ApiClient owner;

    ResultRelay2(ApiClient client) {
        this.owner = client;
    }

    @Override
    public Object call(Object result) {
        MqResult mqResult = (MqResult) result;
        passThrough(mqResult);
        return mqResult;
    }

    public MqResult passThrough(MqResult result) {
        return result;
    }
}
