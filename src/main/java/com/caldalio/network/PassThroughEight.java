package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Callback that returns its MqResult input unchanged.
 */
class PassThroughEight implements e_2 {
    final ApiClient client;

    PassThroughEight(ApiClient client) {
        this.client = client;
    }

    @Override
    public Object call(Object t) {
        // Any argument that is not an MqResult throws ClassCastException.
        MqResult result = (MqResult) t;
        passThrough(result);
        return result;
    }

    public MqResult passThrough(MqResult result) {
        return result;
    }
}
