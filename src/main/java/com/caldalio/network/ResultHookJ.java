package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Single shared instance; call hands each result to ApiClient.cacheResult, then returns it
 * unchanged.
 */
public final class ResultHookJ implements e_2 {
    public static final ResultHookJ instance=new ResultHookJ();

    private ResultHookJ() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.cacheResult(result);
        return result;
    }

}
