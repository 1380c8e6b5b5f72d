package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Single shared instance; call hands each result to ApiClient.completeResult, then returns it
 * unchanged.
 */
public final class ResultHookK implements e_2 {
    public static final ResultHookK instance=new ResultHookK();

    private ResultHookK() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.completeResult(result);
        return result;
    }

}
