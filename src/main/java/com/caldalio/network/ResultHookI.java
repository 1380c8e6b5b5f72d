/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.sendResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookI implements Func1 {
    public static final ResultHookI instance=new ResultHookI();

    private ResultHookI() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.sendResult(result);
        return result;
    }

}
