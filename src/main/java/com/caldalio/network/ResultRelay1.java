/*
 * Maps each RxJava 1 item to itself. call casts it to MqResult, which throws ClassCastException
 * for other types, and returns it; owner is only stored.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

class ResultRelay1 implements Func1 {
    final ApiClient owner;

    ResultRelay1(ApiClient client) {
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
