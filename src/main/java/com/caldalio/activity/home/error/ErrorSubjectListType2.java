/*
 * Fastjson type token that keeps the full generic type of a subject list result, so parsing yields
 * ErrorSubject elements.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;

class ErrorSubjectListType2 extends TypeReference<MqListResult<ErrorSubject>> {

    final ErrorSubjectLoadCallback owner;

    ErrorSubjectListType2(ErrorSubjectLoadCallback owner) {
        this.owner = owner;
    }
}
