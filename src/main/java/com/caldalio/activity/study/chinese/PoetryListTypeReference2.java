/*
 * Type token for fastjson that keeps the generic type MqResult<List<Poetry>>, so the search
 * callback's parse yields Poetry items.
 */
package com.caldalio.activity.study.chinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.Poetry;

import java.util.List;

class PoetryListTypeReference2 extends TypeReference<MqResult<List<Poetry>>> {
    final PoemSearchCallback callback;

    PoetryListTypeReference2(PoemSearchCallback callback) {
        this.callback = callback;
    }
}
