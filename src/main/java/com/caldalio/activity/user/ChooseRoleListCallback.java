/*
 * Loads the role list for ChooseRoleActivity: an error shows the message as a toast; a success
 * parses the JSON into MqListResult of UserRole, appends the roles and refreshes roleAdapter.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.entity.MqListResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

import java.util.List;

class ChooseRoleListCallback extends ApiCallback {
  final ChooseRoleActivity activity;

  ChooseRoleListCallback(ChooseRoleActivity target) {
    activity = target;
  }

  @Override
  public void onError(java.lang.String message) {
    ToastUtils.showToast(activity.context, message);
  }

  @Override
  public void onSuccess(java.lang.String response) {
    // Quits once the activity is no longer alive, leaving its list and adapter untouched.
    if (!ActivityUtils.isActivityAlive(activity.context)) {
      return;
    }
    MqListResult<com.caldalio.entity.UserRole> result = JsonUtils.parseJsonWithType(response, new RoleListTypeReference(this));
    // A null parse result or a missing data list leaves the screen unchanged.
    if (result == null || result.getData() == null) {
      return;
    }
    List<com.caldalio.entity.UserRole> datas = result.getData();
    // Appends without clearing, so roles already in the list stay and the new ones follow them.
    activity.roles.addAll(datas);
    activity.roleAdapter.notifyDataSetChanged();
  }
}
