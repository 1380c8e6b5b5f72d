/*
 * Captures DraftNetResult as the fastjson target type for the parse in LoadDraftCallback; the
 * callback field is only stored.
 */
package com.caldalio.activity.home;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.DraftNetResult;

class LoadDraftTypeReference extends TypeReference<DraftNetResult> {
  final LoadDraftCallback callback;

  LoadDraftTypeReference(LoadDraftCallback callback) {
    this.callback = callback;
  }
}
