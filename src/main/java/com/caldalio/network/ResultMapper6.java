package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Rx Func1 step that leaves each MqResult as it is: handleResult returns its input, and call emits
 * the object it was given.
 */
class ResultMapper6 implements Func1 {
    final ApiClient owner;

    ResultMapper6(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // Items must be MqResult; any other type throws ClassCastException at this cast.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
