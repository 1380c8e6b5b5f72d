/*
 * Carries the full generic type MqResult<CrossTalkList> for fastjson, so that TextFetchCallback
 * can parse a first-page response into that shape.
 */
package com.caldalio.fragment.favorite;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;

class CrossTalkTypeReference extends TypeReference<MqResult<CrossTalkList>> {
  final TextFetchCallback callback;

  CrossTalkTypeReference(TextFetchCallback callback) {
    this.callback = callback;
  }
}
