/*
 * Result handler for the request sent from SiteCategoryDialog, reaching the activity through the
 * dialog.
 */
package com.caldalio.activity.home;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class SiteRefreshCallback extends ApiCallback {
  final SiteCategoryDialog dialog;
  
  SiteRefreshCallback(SiteCategoryDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public void onError(String message) {
    // The list is emptied before initView so the view is rebuilt without the old groups.
    this.dialog.activity.webGroups.clear();
    this.dialog.activity.initView();
  }
  
  @Override
  public void onSuccess(String message) {
    // This path only shows the message and leaves the groups as they are.
    ToastUtils.showToast(this.dialog.activity.mContext, message);
  }
}
