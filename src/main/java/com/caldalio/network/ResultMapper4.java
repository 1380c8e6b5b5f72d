package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Rx Func1 step that forwards each MqResult unchanged; handleResult returns its argument, and call
 * emits the same object it received.
 */
class ResultMapper4 implements Func1 {
    final ApiClient owner;

    ResultMapper4(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // The cast ties this step to MqResult streams; other item types fail with
        // ClassCastException.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
