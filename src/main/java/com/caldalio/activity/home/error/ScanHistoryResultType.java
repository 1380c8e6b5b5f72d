/*
 * Captures MqResult<ErrorList> as a runtime generic type, so fastjson can parse the refresh
 * response into it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;

class ScanHistoryResultType extends TypeReference<MqResult<ErrorList>> {

    final ScanHistoryRefreshCallback outer;

    ScanHistoryResultType(ScanHistoryRefreshCallback outer) {
        this.outer = outer;
    }
}
