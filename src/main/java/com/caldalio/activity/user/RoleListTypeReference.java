/*
 * Fastjson type token for MqListResult<UserRole>, keeping the generic type at parse time; holds
 * its ChooseRoleListCallback.
 */
package com.caldalio.activity.user;

import com.alibaba.fastjson.TypeReference;
import com.caldalio.entity.MqListResult;
import com.caldalio.entity.UserRole;

class RoleListTypeReference extends TypeReference<MqListResult<UserRole>> {
  final ChooseRoleListCallback callback;

  RoleListTypeReference(ChooseRoleListCallback owner) {
    callback = owner;
  }
}
