/*
 * Carries the full generic type MqResult<CrossTalkList> for fastjson, so that TextLoadMoreCallback
 * can parse a load-more response into that shape.
 */
package com.caldalio.fragment.favorite;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.CrossTalkList;
import com.caldalio.entity.MqResult;

class CrossTalkPageTypeReference extends TypeReference<MqResult<CrossTalkList>> {
  final TextLoadMoreCallback callback;

  CrossTalkPageTypeReference(TextLoadMoreCallback callback) {
    this.callback = callback;
  }
}
