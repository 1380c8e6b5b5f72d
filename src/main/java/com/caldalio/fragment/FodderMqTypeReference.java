/*
 * Gives fastjson the generic type MqResult of Fodder for parsing in FodderListCallback, and keeps
 * a reference to that callback.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Fodder;

class FodderMqTypeReference extends TypeReference<MqResult<Fodder>> {
  final FodderListCallback callback;

  FodderMqTypeReference(FodderListCallback callback) {
    this.callback = callback;
  }
}
