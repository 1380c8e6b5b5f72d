/*
 * Fastjson type token for MqListResult of UserRole.RoleListBean so parsing keeps the element type;
 * holds the RoleListCallback passed in.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.UserRole;

class RoleBeanListTypeReference extends TypeReference<MqListResult<UserRole.RoleListBean>> {
  final RoleListCallback callback;

  RoleBeanListTypeReference(RoleListCallback owner) {
    callback = owner;
  }
}
