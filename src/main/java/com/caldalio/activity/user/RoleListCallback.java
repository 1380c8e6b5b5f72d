/*
 * Loads role entries for RoleActivity: errors toast the message; a success parses MqListResult of
 * UserRole.RoleListBean, replaces activity.roles with the result and refreshes the adapter.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.MqListResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

import java.util.List;

class RoleListCallback extends ApiCallback {
  final RoleActivity activity;

  RoleListCallback(RoleActivity target) {
    activity = target;
  }

  @Override
  public void onError(java.lang.String message) {
    ToastUtils.showToast(activity.context, message);
  }

  @Override
  public void onSuccess(java.lang.String response) {
    // Quits once the activity is no longer alive.
    if (!ActivityUtils.isActivityAlive(activity.context)) {
      return;
    }
    MqListResult<com.caldalio.entity.UserRole.RoleListBean> result = JsonUtils.parseJsonWithType(response, new RoleBeanListTypeReference(this));
    // A null parse result or missing data keeps the current list as it is.
    if (result == null || result.getData() == null) {
      return;
    }
    List<com.caldalio.entity.UserRole.RoleListBean> datas = result.getData();
    // Clearing first makes each successful load replace the list rather than append to it.
    activity.roles.clear();
    activity.roles.addAll(datas);
    activity.adapter.notifyDataSetChanged();
  }
}
