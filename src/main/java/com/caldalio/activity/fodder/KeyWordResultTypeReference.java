/*
 * Subclassing fastjson's TypeReference keeps MqResult<List<KeyWord>> as a generic type at runtime,
 * so keyword responses parse into that typed wrapper.
 */
package com.caldalio.activity.fodder;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.KeyWord;

import java.util.List;

class KeyWordResultTypeReference extends TypeReference<MqResult<List<KeyWord>>> {
    final KeyWordCallback callback;

    KeyWordResultTypeReference(KeyWordCallback callback) {
        this.callback = callback;
    }
}
