/*
 * call casts its input to MqResult, runs the no-op passThrough, and returns that same instance;
 * the stored client is not read.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

class PassThroughSeven implements Func1 {
    final ApiClient client;

    PassThroughSeven(ApiClient client) {
        this.client = client;
    }

    @Override
    public Object call(Object t) {
        MqResult result = (MqResult) t;
        passThrough(result);
        return result;
    }

    public MqResult passThrough(MqResult result) {
        return result;
    }
}
