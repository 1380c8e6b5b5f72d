/*
 * Captures MqResult<ErrorList> as a runtime generic type, so fastjson can parse the load-more
 * response into it.
 */
package com.caldalio.activity.home.error;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;

class ScanHistoryLoadResultType extends TypeReference<MqResult<ErrorList>> {

    final ScanHistoryLoadCallback outer;

    ScanHistoryLoadResultType(ScanHistoryLoadCallback outer) {
        this.outer = outer;
    }
}
