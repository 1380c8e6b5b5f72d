/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.checkResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookE implements Func1 {
    public static final ResultHookE instance=new ResultHookE();

    private ResultHookE() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.checkResult(result);
        return result;
    }

}
