package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Rx Func1 step that emits each MqResult unchanged after running handleResult, which simply
 * returns the result it was given.
 */
class ResultMapper2 implements Func1 {
    final ApiClient owner;

    ResultMapper2(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // The raw Func1 signature forces this cast; a non-MqResult item fails with
        // ClassCastException.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
