package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Identity mapper. The owner field is unused.
 */
class ResultRelay18 implements e_2 {
    final ApiClient owner;

    ResultRelay18(ApiClient client) {
        this.owner = client;
    }

    @Override
    public Object call(Object result) {
        // The cast fails fast on any value that is not an MqResult.
        MqResult mqResult = (MqResult) result;
        passThrough(mqResult);
        return mqResult;
    }

    public MqResult passThrough(MqResult result) {
        return result;
    }
}
