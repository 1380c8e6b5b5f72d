package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Single shared instance; call hands each result to ApiClient.recordResult, then returns it
 * unchanged.
 */
public final class ResultHookF implements e_2 {
    public static final ResultHookF instance=new ResultHookF();

    private ResultHookF() {}

    @Override
    public final Object call(Object input) {
        MqResult result=(MqResult)input;
        ApiClient.recordResult(result);
        return result;
    }

}
