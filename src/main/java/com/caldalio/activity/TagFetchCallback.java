/*
 * Callback for a TagActivity request: onSuccess hides the loading dialog and toasts the raw
 * result, while onError ignores errMsg and calls submitUpdatedDraft with the reload flag given at
 * construction.
 */
package com.caldalio.activity;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class TagFetchCallback extends ApiCallback {
    final TagActivity activity;
    final boolean reload;

    TagFetchCallback(TagActivity activity, boolean z) {
        this.activity = activity;
        this.reload = z;
    }

    @Override // com.caldalio.network.ApiCallback
    public void onSuccess(String result) {
        this.activity.hideLoadingDialog();
        ToastUtils.showToast(this.activity.context, result);
    }

    @Override // com.caldalio.network.ApiCallback
    public void onError(String errMsg) {
        this.activity.submitUpdatedDraft(this.reload);
    }
}
