/*
 * Refresh callback for SearchHistoryActivity. onSuccess shows its message as a toast. The string
 * given to onError is parsed as MqResult<ErrorList> and passed to handleResult with true. Both
 * paths end the refresh layout's refresh state.
 */
package com.caldalio.activity.home.error;

import com.caldalio.entity.ErrorList;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class SearchHistoryReplaceCallback extends ApiCallback {
    final SearchHistoryActivity activity;

    SearchHistoryReplaceCallback(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showToast(this.activity.mContext, message);
        this.activity.refresh_layout.finishRefresh();
    }

    @Override
    public void onError(String errorMsg) {
        MqResult<ErrorList> result = JsonUtils.<MqResult<ErrorList>>parseJsonWithType(errorMsg, new ErrorListReplaceType(this));
        this.activity.handleResult(result, true);
        this.activity.refresh_layout.finishRefresh();
    }
}
