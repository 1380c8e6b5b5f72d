/*
 * Callback for a TagActivity request. onSuccess only hides the loading dialog and toasts the raw
 * result string. onError parses its text as an MqResult; when the code is the string "1000" and
 * data is present, it reads the returned entity's id and passes it with the reload flag given at
 * construction to TagActivity.insertDraftLabel.
 */
package com.caldalio.activity;

import com.caldalio.entity.MqResult;
import com.caldalio.entity.TextEditDraftBoxEntity;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class DraftSaveCallback extends ApiCallback {
    final TagActivity activity;
    final boolean reload;

    DraftSaveCallback(TagActivity activity, boolean z) {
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
        MqResult mqResult = JsonUtils.parseJsonWithType(errMsg, new DraftEntityResultType(this));
        // Like TagSaveCallback, this path hides the loading dialog on failure.
        if (mqResult == null || !"1000".equals(mqResult.getCode())) {
            this.activity.hideLoadingDialog();
            if (mqResult != null) {
                ToastUtils.showToast(this.activity.context, mqResult.getMessage());
            }
        } else if (mqResult.getData() != null) {
            long draftId = ((TextEditDraftBoxEntity) mqResult.getData()).getId();
            this.activity.insertDraftLabel(this.reload, draftId, 0);
        }
    }
}
