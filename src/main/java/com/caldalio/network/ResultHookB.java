/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.logResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookB implements Func1 {
    public static final ResultHookB instance=new ResultHookB();

    private ResultHookB() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.logResult(result);
        return result;
    }

}
