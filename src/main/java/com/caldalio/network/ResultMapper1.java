package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Rx Func1 step that passes each MqResult through unchanged: call casts the item and runs
 * handleResult, which returns its argument as is.
 */
class ResultMapper1 implements Func1 {
    final ApiClient owner;

    ResultMapper1(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // Any item that is not an MqResult throws ClassCastException here, ending the stream with
        // an error.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
