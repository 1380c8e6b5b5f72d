/*
 * fastjson type token that keeps the generic type MqResult<SubjectType> so the parser returns a
 * typed result.
 */
package com.caldalio.activity.study.math;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.SubjectType;

class SubjectTypeTypeReference extends TypeReference<MqResult<SubjectType>> {
    final SubjectTypeCallback callback;

    SubjectTypeTypeReference(SubjectTypeCallback subjectTypeCallback) {
        this.callback = subjectTypeCallback;
    }
}
