/*
 * Captures the generic type MqResult<Fodder> for fastjson, so FodderItemCallback can parse one
 * page of picture material despite type erasure.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Fodder;

class FodderTypeReference extends TypeReference<MqResult<Fodder>> {
    final FodderItemCallback callback;

    FodderTypeReference(FodderItemCallback fodderItemCallback) {
        super();
        this.callback = fodderItemCallback;
    }
}
