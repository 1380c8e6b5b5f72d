/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.finishResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookG implements Func1 {
    public static final ResultHookG instance=new ResultHookG();

    private ResultHookG() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.finishResult(result);
        return result;
    }

}
