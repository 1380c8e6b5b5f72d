package com.caldalio.activity;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.TextEditDraftBoxEntity;

// Captures the generic result type for JSON parsing
class DraftBoxResultType extends TypeReference<MqResult<TextEditDraftBoxEntity>> {
    final TagSaveCallback callback;

    DraftBoxResultType(TagSaveCallback tagSaveCallback) {
        this.callback = tagSaveCallback;
    }
}
