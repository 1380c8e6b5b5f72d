/*
 * Subclassing TypeReference lets fastjson see the full generic type MqListResult<ErrorSubject> at
 * runtime when parsing the subject list.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;

class ErrorSubjectListType extends TypeReference<MqListResult<ErrorSubject>> {
    final ErrorSubjectCallback outer;

    ErrorSubjectListType(ErrorSubjectCallback outer) {
        this.outer = outer;
    }
}
