/*
 * Callback that parses the onError text as an MqResult through DraftBoxResultType. Unparseable
 * text or a code other than the string "1000" hides the loading dialog and toasts the message if a
 * result exists; a "1000" code calls insertDraftLabel.
 */
package com.caldalio.activity;

import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class TagSaveCallback extends ApiCallback {
    final TagActivity activity;
    final boolean reload;

    TagSaveCallback(TagActivity activity, boolean z) {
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
        MqResult mqResult = JsonUtils.parseJsonWithType(errMsg, new DraftBoxResultType(this));
        if (mqResult == null || !"1000".equals(mqResult.getCode())) {
            this.activity.hideLoadingDialog();
            if (mqResult != null) {
                ToastUtils.showToast(this.activity.context, mqResult.getMessage());
            }
            return;
        }
        // Unlike DraftSaveCallback, the response data is not read; the id comes from the
        // activity's current draftId.
        this.activity.insertDraftLabel(this.reload, this.activity.draftId, 0);
    }
}
