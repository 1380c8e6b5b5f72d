/*
 * Type token that lets fastjson parse the generic MqResult<ErrorList> for
 * SearchHistoryAppendCallback; the owner is only stored.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;

class ErrorListAppendType extends TypeReference<MqResult<ErrorList>> {
    final SearchHistoryAppendCallback owner;

    ErrorListAppendType(SearchHistoryAppendCallback owner) {
        this.owner = owner;
    }
}
