/*
 * Fastjson TypeReference that keeps the full generic type MqResult<CollectMaterial> at runtime.
 * This lets CollectStatusCallback parse a reply whose data is typed as CollectMaterial.
 */
package com.caldalio.activity.fodder;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.CollectMaterial;

class CollectMaterialResultType
  extends TypeReference<MqResult<CollectMaterial>> {

  CollectMaterialResultType(CollectStatusCallback callback) {
    this.owner = callback;
  }
  final CollectStatusCallback owner;
}
