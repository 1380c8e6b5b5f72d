/*
 * Subclassing fastjson's TypeReference keeps MqResult<Fodder> as a generic type at runtime, so a
 * search response parses into that typed wrapper.
 */
package com.caldalio.activity.fodder;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Fodder;

class FodderResultTypeReference extends TypeReference<MqResult<Fodder>> {
    final FodderSearchCallback callback;

    FodderResultTypeReference(FodderSearchCallback callback) {
        this.callback = callback;
    }
}
