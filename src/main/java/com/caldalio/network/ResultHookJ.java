/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.cacheResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookJ implements Func1 {
    public static final ResultHookJ instance=new ResultHookJ();

    private ResultHookJ() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.cacheResult(result);
        return result;
    }

}
