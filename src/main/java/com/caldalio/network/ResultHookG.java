package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Single shared instance; call hands each result to ApiClient.finishResult, then returns it
 * unchanged.
 */
public final class ResultHookG implements e_2 {
    public static final ResultHookG instance=new ResultHookG();

    private ResultHookG() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.finishResult(result);
        return result;
    }

}
