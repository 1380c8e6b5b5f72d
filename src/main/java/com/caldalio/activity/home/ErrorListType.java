/*
 * fastjson TypeReference subclass that keeps the full MqListResult<ErrorSubject> type, so
 * ErrorListCallback's parse returns typed subjects.
 */
package com.caldalio.activity.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubject;

class ErrorListType extends TypeReference<MqListResult<ErrorSubject>> {
    final ErrorListCallback outer;

    ErrorListType(ErrorListCallback outer) {
        this.outer = outer;
    }
}
