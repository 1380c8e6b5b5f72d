/*
 * Captures the full generic type MqListResult<Category> for fastjson, which a plain class literal
 * loses to erasure, so NewFodderCallback can parse category lists.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.fodder.Category;

class CategoryTypeReference extends TypeReference<MqListResult<Category>> {
    final NewFodderCallback callback;

    CategoryTypeReference(NewFodderCallback newFodderCallback) {
        super();
        this.callback = newFodderCallback;
    }
}
