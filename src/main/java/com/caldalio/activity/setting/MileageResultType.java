/*
 * fastjson TypeReference that keeps the generic type MqResult<Mileage>, so MileageListCallback can
 * parse its reply with that element type.
 */
package com.caldalio.activity.setting;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.Mileage;
import com.caldalio.entity.MqResult;

class MileageResultType extends TypeReference<MqResult<Mileage>> {

    final MileageListCallback owner;

    MileageResultType(MileageListCallback owner) {
        this.owner = owner;
    }


}
