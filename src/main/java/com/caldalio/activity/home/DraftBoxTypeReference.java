/*
 * Fastjson type token that keeps the generic MqResult<TextEditDraftBoxEntity> type for parsing,
 * and holds the callback that created it.
 */
package com.caldalio.activity.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.TextEditDraftBoxEntity;

class DraftBoxTypeReference extends TypeReference<MqResult<TextEditDraftBoxEntity>> {
  final LabelSaveCallback callback;

  DraftBoxTypeReference(LabelSaveCallback callback) {
    this.callback = callback;
  }
}
