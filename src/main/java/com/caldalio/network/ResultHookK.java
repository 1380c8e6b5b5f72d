/*
 * Singleton Rx map function that casts each item to MqResult, passes it to
 * ApiClient.completeResult, then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookK implements Func1 {
    public static final ResultHookK instance=new ResultHookK();

    private ResultHookK() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.completeResult(result);
        return result;
    }

}
