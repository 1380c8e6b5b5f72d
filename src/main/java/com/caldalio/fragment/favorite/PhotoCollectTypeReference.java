/*
 * Carries the full generic type MqResult<PhoteCollect> for fastjson, so that PhotoFetchCallback
 * can parse a page of favorite photos.
 */
package com.caldalio.fragment.favorite;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.PhoteCollect;

class PhotoCollectTypeReference extends TypeReference<MqResult<PhoteCollect>> {
  final PhotoFetchCallback callback;

  PhotoCollectTypeReference(PhotoFetchCallback callback) {
    this.callback = callback;
  }
}
