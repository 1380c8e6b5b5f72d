/*
 * Fastjson type token for MqResult<Integer>, so parsing keeps Integer as the generic data type
 * instead of losing it to erasure.
 */
package com.caldalio.adapter;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class MqIntegerTypeReference2 extends TypeReference<MqResult<Integer>> {
    final SubjectAddCallback3 owner;

    MqIntegerTypeReference2(SubjectAddCallback3 owner) {
        this.owner = owner;
    }
}
