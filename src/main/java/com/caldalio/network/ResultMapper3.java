package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Identity Rx Func1 step for MqResult: call casts the item, runs handleResult, which returns it
 * untouched, and emits the original object.
 */
class ResultMapper3 implements Func1 {
    final ApiClient owner;

    ResultMapper3(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // Casting here means only MqResult items may flow through; anything else raises
        // ClassCastException.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
