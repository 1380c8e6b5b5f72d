package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Single shared instance; call hands each result to ApiClient.parseResult, then returns it
 * unchanged.
 */
public final class ResultHookD implements e_2 {
    public static final ResultHookD instance=new ResultHookD();

    private ResultHookD() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.parseResult(result);
        return result;
    }

}
