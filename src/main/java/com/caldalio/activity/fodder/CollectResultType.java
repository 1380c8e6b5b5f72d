/*
 * Fastjson TypeReference that captures MqResult<String>, so CollectToggleCallback can parse a
 * reply whose data is a plain string.
 */
package com.caldalio.activity.fodder;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class CollectResultType
  extends TypeReference<MqResult<String>> {

  CollectResultType(CollectToggleCallback callback) {
    this.listener = callback;
  }
  final CollectToggleCallback listener;
}
