/*
 * Puts the scan history screen into its empty state when onError runs; onSuccess only shows the
 * message as a toast.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class ScanHistoryEmptyCallback extends ApiCallback {
    final ScanHistoryActivity activity;

    ScanHistoryEmptyCallback(ScanHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String errorMsg) {
        ToastUtils.showToast(activity.mContext, errorMsg);
    }

    @Override
    public void onError(String errorMsg) {
        // Clearing first means the adapter is handed an empty list, which matches the no-data
        // layout shown next; text_right is hidden and the tip text is set for that empty state.
        activity.errorList.clear();
        activity.adapter.setErrors(activity.errorList);
        activity.layout_nodata.setVisibility(View.VISIBLE);
        activity.text_right.setVisibility(View.GONE);
        activity.tvTips.setText("空空如也，换去扫描吧~");
    }
}
