package com.caldalio.network;

import com.caldalio.entity.MqResult;

import i.b.e_2;

/**
 * Stateless shared singleton that calls ApiClient.mapResult. The mapResult return value is ignored
 * and the original object is returned.
 */
public final class PassThroughTen implements e_2 {
    public final static PassThroughTen INSTANCE = new PassThroughTen();

    private PassThroughTen() {
    }

    @Override
    public final Object call(Object t) {
        // Any argument that is not an MqResult throws ClassCastException.
        MqResult result = (MqResult) t;
        ApiClient.mapResult(result);
        return result;
    }
}
