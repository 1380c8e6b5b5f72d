/*
 * Captures the generic type MqListResult<Grade> for fastjson, so ArithmeticItemCallback can parse
 * a grade list despite Java type erasure.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.Grade;
import com.caldalio.entity.MqListResult;

class GradeListTypeReference extends TypeReference<MqListResult<Grade>> {
    final ArithmeticItemCallback callback;

    GradeListTypeReference(ArithmeticItemCallback arithmeticItemCallback) {
        super();
        this.callback = arithmeticItemCallback;
    }
}
