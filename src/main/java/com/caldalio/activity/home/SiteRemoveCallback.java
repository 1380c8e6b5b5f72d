/*
 * Result handler for the request sent from SiteRemoveDialog, using the dialog to reach its
 * activity.
 */
package com.caldalio.activity.home;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class SiteRemoveCallback extends ApiCallback {
  final SiteRemoveDialog dialog;
  
  SiteRemoveCallback(SiteRemoveDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public void onError(String message) {
    // Old groups are cleared first so initView rebuilds the view from an empty list.
    this.dialog.activity.webGroups.clear();
    this.dialog.activity.initView();
  }
  
  @Override
  public void onSuccess(String message) {
    // Here the message is only shown; the group list is left untouched.
    ToastUtils.showToast(this.dialog.activity.mContext, message);
  }
}
