/*
 * fastjson TypeReference that keeps the full generic type MqResult<Long>, so
 * MileageDistanceCallback can parse its reply into it.
 */
package com.caldalio.activity.setting;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class LongResultType extends TypeReference<MqResult<Long>> {
    final MileageDistanceCallback owner;

    LongResultType(MileageDistanceCallback owner) {
        this.owner = owner;
    }

}
