package com.caldalio.activity.home.error;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

/**
 * Result of deleting the checked questions: on success the list is reloaded, otherwise the
 * message is shown.
 */
class ErrorListRequestCallback extends ApiCallback {
    final ErrorListActivity activity;

    ErrorListRequestCallback(ErrorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Nothing is removed from the list locally; the whole list is loaded again.
        activity.loadErrors();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity.mContext, message);
    }
}
