/*
 * Reply handler for LabelActivity: success hides the loading dialog and toasts the response, while
 * an error calls saveDraft with the stored flag and content without hiding the dialog here.
 */
package com.caldalio.activity.home;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class LabelSubmitCallback extends ApiCallback {
    final LabelActivity activity;
    final boolean flag;
    final String content;

    LabelSubmitCallback(LabelActivity activity, boolean flag, String content) {
        this.activity = activity;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(activity.mContext, response);
    }

    @Override
    public void onError(String response) {
        activity.saveDraft(flag, content);
    }
}
