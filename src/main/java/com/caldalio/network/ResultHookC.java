/*
 * Singleton Rx map function that casts each item to MqResult, passes it to
 * ApiClient.validateResult, then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookC implements Func1 {
    public static final ResultHookC instance=new ResultHookC();

    private ResultHookC() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.validateResult(result);
        return result;
    }

}
