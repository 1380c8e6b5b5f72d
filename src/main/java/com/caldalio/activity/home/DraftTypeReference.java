/*
 * Captures the generic type MqResult<TextEditDraftBoxEntity> so fastjson can parse draft responses
 * with the type arguments intact.
 */
package com.caldalio.activity.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.TextEditDraftBoxEntity;

class DraftTypeReference extends TypeReference<MqResult<TextEditDraftBoxEntity>> {
    final LabelCreateCallback owner;

    DraftTypeReference(LabelCreateCallback callback) {
        owner = callback;
    }
}
