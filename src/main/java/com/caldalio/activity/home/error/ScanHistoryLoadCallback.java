/*
 * Completes a load-more request on the scan history screen. Success only shows the returned text
 * as a toast, while onError parses its string as an MqResult of ErrorList and passes it to
 * showResult.
 */
package com.caldalio.activity.home.error;

import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

/**
 * Handles load-more. Both paths end with refresh_layout.finishLoadMore() so the loading state always finishes.
 */
class ScanHistoryLoadCallback extends ApiCallback {
    final ScanHistoryActivity activity;

    ScanHistoryLoadCallback(ScanHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String str) {
        ToastUtils.showToast(activity.mContext, str);
        activity.refresh_layout.finishLoadMore();
    }

    @Override
    public void onError(String errorMsg) {
        MqResult<ErrorList> mqResult = JsonUtils.parseJsonWithType(errorMsg, new ScanHistoryLoadResultType(this));
        // This passes false, where ScanHistoryRefreshCallback passes true; that flag is the only
        // difference between the two callbacks' showResult calls.
        activity.showResult(mqResult, false);
        activity.refresh_layout.finishLoadMore();
    }
}
