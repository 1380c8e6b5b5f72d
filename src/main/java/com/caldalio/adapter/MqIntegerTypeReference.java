/*
 * Fastjson type token that lets JsonUtils parse a reply as MqResult<Integer>; the subclass keeps
 * the generic type at runtime.
 */
package com.caldalio.adapter;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;

class MqIntegerTypeReference extends TypeReference<MqResult<Integer>> {
    final SubjectAddCallback owner;

    MqIntegerTypeReference(SubjectAddCallback owner) {
        this.owner = owner;
    }
}
