/*
 * Subclassing fixes MqResult<TextEditDraftBoxEntity> as a concrete supertype that fastjson reads
 * at runtime; DraftSaveCallback.onError creates one for each parse.
 */
package com.caldalio.activity;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.TextEditDraftBoxEntity;

// Captures the generic result type for JSON parsing
class DraftEntityResultType extends TypeReference<MqResult<TextEditDraftBoxEntity>> {
    final DraftSaveCallback callback;

    DraftEntityResultType(DraftSaveCallback draftSaveCallback) {
        this.callback = draftSaveCallback;
    }
}
