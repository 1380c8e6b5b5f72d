/*
 * Callback for SearchHistoryActivity. onError clears the error list in place, hands the now-empty
 * list to the adapter and shows the no-data image. onSuccess only shows its message.
 */
package com.caldalio.activity.home.error;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class SearchHistoryEmptyCallback extends ApiCallback {
    final SearchHistoryActivity activity;

    SearchHistoryEmptyCallback(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showToast(this.activity.mContext, message);
    }

    @Override
    public void onError(String errorMsg) {
        this.activity.errorDetails.clear();
        this.activity.adapter.setErrors(this.activity.errorDetails);
        // 0 is View.VISIBLE.
        this.activity.iv_noData.setVisibility(0);
    }
}
