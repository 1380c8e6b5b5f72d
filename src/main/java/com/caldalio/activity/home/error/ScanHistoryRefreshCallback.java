/*
 * Completes a refresh of the scan history screen. Success shows the returned text as a toast,
 * while onError parses its string into an MqResult of ErrorList for showResult.
 */
package com.caldalio.activity.home.error;

import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

/**
 * Handles the refresh request. Both paths end with refresh_layout.finishRefresh(), so the refresh indicator
 * stops either way.
 */
class ScanHistoryRefreshCallback extends ApiCallback {

    final ScanHistoryActivity activity;

    ScanHistoryRefreshCallback(ScanHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String str) {
        ToastUtils.showToast(activity.mContext, str);
        activity.refresh_layout.finishRefresh();
    }

    @Override
    public void onError(String errorMsg) {
        MqResult<ErrorList> mqResult = JsonUtils.parseJsonWithType(errorMsg, new ScanHistoryResultType(this));
        // This passes true, where ScanHistoryLoadCallback passes false for load-more; the refresh
        // indicator is stopped only after showResult has run.
        activity.showResult(mqResult, true);
        activity.refresh_layout.finishRefresh();
    }
}
