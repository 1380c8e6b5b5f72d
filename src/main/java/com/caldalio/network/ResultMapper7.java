package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

/**
 * Identity Rx Func1 step over MqResult items; call casts each one, runs handleResult, which
 * returns it unchanged, and re-emits it.
 */
class ResultMapper7 implements Func1 {
    final ApiClient owner;

    ResultMapper7(ApiClient apiClient) {
        owner = apiClient;
    }

    @Override
    public Object call(Object obj) {
        // The cast restricts this step to MqResult streams; any other item throws
        // ClassCastException.
        MqResult mqResult = (MqResult) obj;
        handleResult(mqResult);
        return mqResult;
    }

    public MqResult handleResult(MqResult result) {
        return result;
    }
}
