package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Pass-through Rx Func1 step: each MqResult is cast, given to handleResult, which returns it
 * unchanged, and emitted as the same object.
 */
class ResultMapper5 implements Func1 {
    final ApiClient owner;

    ResultMapper5(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // A non-MqResult item makes this cast throw, so the step only suits MqResult streams.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
