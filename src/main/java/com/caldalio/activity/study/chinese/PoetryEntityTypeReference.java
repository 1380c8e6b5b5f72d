/*
 * Supplies MqResult<PoetryEntityModel> to fastjson for PoetryEntityCallback. The subclass records
 * the generic argument, and the callback field is unused here.
 */
package com.caldalio.activity.study.chinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryEntityModel;

class PoetryEntityTypeReference extends TypeReference<MqResult<PoetryEntityModel>> {
    final PoetryEntityCallback callback;

    PoetryEntityTypeReference(PoetryEntityCallback callback) {
        this.callback = callback;
    }
}
