package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Single shared instance; call hands each result to ApiClient.validateResult, then returns it
 * unchanged.
 */
public final class ResultHookC implements e_2 {
    public static final ResultHookC instance=new ResultHookC();

    private ResultHookC() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.validateResult(result);
        return result;
    }

}
