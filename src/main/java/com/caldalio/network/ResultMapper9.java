package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Pass-through Rx Func1 step for MqResult: call casts the item, calls handleResult, which returns
 * it as is, and emits it.
 */
class ResultMapper9 implements Func1 {
    final ApiClient owner;

    ResultMapper9(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // This cast fails with ClassCastException for any item that is not an MqResult.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
