/*
 * Gives fastjson the DraftMainNetResult type for DraftListCallback's parsing, and keeps a
 * reference to that callback.
 */
package com.caldalio.fragment;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.DraftMainNetResult;

class DraftMainTypeReference extends TypeReference<DraftMainNetResult> {
  final DraftListCallback callback;

  DraftMainTypeReference(DraftListCallback callback) {
    this.callback = callback;
  }
}
