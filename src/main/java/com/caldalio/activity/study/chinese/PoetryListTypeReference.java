package com.caldalio.activity.study.chinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;

import java.util.List;

/**
 * Gives fastjson the generic type MqResult<List<Poetry>> for PoetryListCallback; subclassing
 * captures the list element type, and the callback field is not read.
 */
class PoetryListTypeReference extends TypeReference<MqResult<List<Poetry>>> {
    final PoetryListCallback callback;

    PoetryListTypeReference(PoetryListCallback callback) {
        this.callback = callback;
    }
}
