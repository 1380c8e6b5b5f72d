/*
 * Handles a reply for LabelActivity: success hides the loading dialog and toasts the raw response.
 * The error path parses the response as MqResult<TextEditDraftBoxEntity>; code "1000" calls
 * saveCanvasDraft with the stored flag, draftId and 0, while anything else hides the dialog and
 * toasts the message when parsing succeeded.
 */
package com.caldalio.activity.home;

import com.caldalio.entity.MqResult;
import com.caldalio.entity.TextEditDraftBoxEntity;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class LabelCreateCallback extends ApiCallback {
    final LabelActivity activity;
    final boolean flag;

    LabelCreateCallback(LabelActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoadingDialog();
        ToastUtils.showToast(activity.mContext, response);
    }

    @Override
    public void onError(String response) {
        MqResult<TextEditDraftBoxEntity> result = JsonUtils.parseJsonWithType(response, new DraftTypeReference(this));
        if (result != null && "1000".equals(result.getCode())) {
            activity.saveCanvasDraft(flag, activity.draftId, 0);
        } else {
            activity.hideLoadingDialog();
            if (result != null) {
                ToastUtils.showToast(activity.mContext, result.getMessage());
            }
        }
    }
}
