package com.caldalio.activity.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.WebGroupEntity;

// Carries the generic result type for JSON parsing
class WebGroupListTypeRef extends TypeReference<MqListResult<WebGroupEntity>> {
  /**
   * Holds the callback only because it is created from inside it; parsing does not use this field.
   */
  final SiteListCallback callback;
  
  WebGroupListTypeRef(SiteListCallback callback) {
    this.callback = callback;
  }
}
