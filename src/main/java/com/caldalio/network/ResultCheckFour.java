/*
 * Pass-through Func1: call hands back its MqResult argument as is, keeping the ApiClient given to
 * its constructor.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

class ResultCheckFour implements Func1<MqResult, MqResult> {
    final ApiClient owner;

    ResultCheckFour(ApiClient owner) {
        this.owner = owner;
    }

    public MqResult call(MqResult mqResult) {
        return mqResult;
    }
}
