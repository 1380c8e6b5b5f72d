/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.trackResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookH implements Func1 {
    public static final ResultHookH instance=new ResultHookH();

    private ResultHookH() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.trackResult(result);
        return result;
    }

}
