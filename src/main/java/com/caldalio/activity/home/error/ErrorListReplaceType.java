/*
 * Type token that lets fastjson parse the generic MqResult<ErrorList> for
 * SearchHistoryReplaceCallback; the owner is only stored.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;

class ErrorListReplaceType extends TypeReference<MqResult<ErrorList>> {
    final SearchHistoryReplaceCallback owner;

    ErrorListReplaceType(SearchHistoryReplaceCallback owner) {
        this.owner = owner;
    }
}
