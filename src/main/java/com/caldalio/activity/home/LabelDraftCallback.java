/*
 * Handles the result of saving the draft entry at index. Success asks the activity to save the
 * entry at index + 1 with the same flag and id, so entries are saved one after another. An error
 * hides the loading dialog and shows the message, and no further entry is requested.
 */
package com.caldalio.activity.home;

import com.caldalio.network.ApiCallback;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;

class LabelDraftCallback extends ApiCallback {
    final long id;
    final boolean flag;
    final LabelActivity activity;
    final int index;

    LabelDraftCallback(LabelActivity labelActivity, boolean flag, long id, int index) {
        this.activity = labelActivity;
        this.flag = flag;
        this.id = id;
        this.index = index;
    }

    @Override
    public void onError(String message) {
        this.activity.hideLoadingDialog();
        ToastUtils.showToast(this.activity.mContext, message);
    }

    @Override
    public void onSuccess(String message) {
        LogUtils.log("draftInsert==onSuccess==");
        // Continue with the next draft entry
        this.activity.saveCanvasDraft(this.flag, this.id, this.index + 1);
    }
}
