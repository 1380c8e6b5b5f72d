/*
 * Receives the result of an ApiCallback request made for SearchActivity and reports it with
 * toasts, reading the activity's mContext and ivMark fields directly.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class SearchActivityCallback extends ApiCallback {
  final SearchActivity activity;

  SearchActivityCallback(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String message) {
    ToastUtils.showToast(activity.mContext, message);
  }

  @Override
  public void onError(String message) {
    // Stops here if the activity is already finishing or destroyed, so neither the toast nor the
    // ivMark image update touches a screen that is gone.
    if (!ActivityUtils.isActivityAlive(activity.mContext)) return;
    ToastUtils.showToast(activity.mContext, "收藏成功");
    activity.ivMark.setImageResource(R.mipmap.label_selected);
  }
}
