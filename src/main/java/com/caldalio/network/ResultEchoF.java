/*
 * Rx map function that casts each item to MqResult and returns that same object, with passThrough
 * also returning its argument unchanged.
 */
package com.caldalio.network;

import com.caldalio.entity.MqResult;

import rx.functions.Func1;

class ResultEchoF implements Func1 {
  final ApiClient dispatcher;

  ResultEchoF(ApiClient dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override public Object call(Object input) {
    // An item of any other type throws ClassCastException here.
    MqResult result=(MqResult)input;
    passThrough(result);
    return result;
  }
  public MqResult passThrough(MqResult result) {
    return result;
  }
}
