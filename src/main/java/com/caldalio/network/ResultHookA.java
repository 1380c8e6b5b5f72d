/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.notifyResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookA implements Func1 {
    public static final ResultHookA instance=new ResultHookA();

    private ResultHookA() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.notifyResult(result);
        return result;
    }

}
