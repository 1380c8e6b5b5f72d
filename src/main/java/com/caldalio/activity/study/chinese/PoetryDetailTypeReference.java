/*
 * Type token for fastjson that keeps the generic type MqResult<List<PoetryDetailEntity>>, so the
 * detail callback's parse produces typed entries.
 */
package com.caldalio.activity.study.chinese;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryDetailEntity;

import java.util.List;

class PoetryDetailTypeReference extends TypeReference<MqResult<List<PoetryDetailEntity>>> {
    final LearnChineseDetailsCallback callback;

    PoetryDetailTypeReference(LearnChineseDetailsCallback callback) {
        this.callback = callback;
    }
}
