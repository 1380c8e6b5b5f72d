/*
 * Subclassing fastjson's TypeReference records MqResult<PoetryEntityModel> as the target type for
 * parsing; the held callback is not read here.
 */
package com.caldalio.activity.study.chinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryEntityModel;

class PoetryEntityFirstListTypeReference extends TypeReference<MqResult<PoetryEntityModel>> {
    final PoetryEntityFirstListCallback callback;

    PoetryEntityFirstListTypeReference(PoetryEntityFirstListCallback callback) {
        this.callback = callback;
    }
}
