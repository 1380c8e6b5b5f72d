package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Rx Func1 step that emits every MqResult unchanged; handleResult only returns the result passed
 * to it.
 */
class ResultMapper8 implements Func1 {
    final ApiClient owner;

    ResultMapper8(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // Only MqResult items are accepted; another type throws ClassCastException here and errors
        // the stream.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
