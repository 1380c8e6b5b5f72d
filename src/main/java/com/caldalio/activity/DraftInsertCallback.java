/*
 * Network callback for a draft-label insert made by TagActivity. On success it hides the
 * activity's loading dialog and shows the returned message as a toast. On error it calls
 * insertDraftLabel again with the same draft flag and id, and with retryCount raised by one.
 */
package com.caldalio.activity;

import com.caldalio.network.ApiCallback;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;

class DraftInsertCallback extends ApiCallback {
    final TagActivity activity;
    final boolean isDraft;
    final long draftId;
    final int retryCount;

    DraftInsertCallback(TagActivity activity, boolean isDraft, long draftId, int retryCount) {
        this.activity = activity;
        this.isDraft = isDraft;
        this.draftId = draftId;
        this.retryCount = retryCount;
    }

    @Override
    public void onSuccess(String msg) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(activity.context, msg);
    }

    @Override
    public void onError(String text) {
        LogUtils.log("draftInsert==onSuccess==");
        activity.insertDraftLabel(isDraft, draftId, retryCount + 1);
    }
}
