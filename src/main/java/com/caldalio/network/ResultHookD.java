/*
 * Singleton Rx map function that casts each item to MqResult, passes it to ApiClient.parseResult,
 * then returns the same object.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

public final class ResultHookD implements Func1 {
    public static final ResultHookD instance=new ResultHookD();

    private ResultHookD() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.parseResult(result);
        return result;
    }

}
