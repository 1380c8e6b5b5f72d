/*
 * Subclassing fastjson's TypeReference records MqListResult<ErrorDetail> in the class signature,
 * so the generic type survives erasure during parsing.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.MqListResult;

class MqListResultTypeReference extends TypeReference<MqListResult<ErrorDetail>> {

  MqListResultTypeReference(ErrorListCallback2 callback) {
    super();
    outer = callback;
  }

  final ErrorListCallback2 outer;

}
