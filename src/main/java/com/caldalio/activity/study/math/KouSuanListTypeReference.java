/*
 * fastjson type token carrying the full type MqResult-style MqListResult<KouSuan>, so the parser
 * can build the typed list despite erasure.
 */
package com.caldalio.activity.study.math;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.KouSuan;
import com.caldalio.entity.MqListResult;

class KouSuanListTypeReference extends TypeReference<MqListResult<KouSuan>> {
    final ArithmeticDetailCallback callback;

    KouSuanListTypeReference(ArithmeticDetailCallback arithmeticDetailCallback) {
        this.callback = arithmeticDetailCallback;
    }
}
