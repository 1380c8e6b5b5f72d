/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.recordResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookF implements Func1 {
    public static final ResultHookF instance=new ResultHookF();

    private ResultHookF() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.recordResult(result);
        return result;
    }

}
