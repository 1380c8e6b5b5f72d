/*
 * Receives the draft-list response for TagActivity. Both callbacks first dismiss the activity's
 * loading dialog. onSuccess shows the received string as a toast. onError parses its string as a
 * DraftNetResult and passes a non-empty draft list to appendDrafts.
 */
package com.caldalio.activity;

import com.caldalio.network.ApiCallback;
import com.caldalio.entity.DraftNetResult;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

import java.util.List;

class DraftLoadCallback extends ApiCallback {
    final TagActivity activity;

    DraftLoadCallback(final TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String s) {
        this.activity.hideLoadingDialog();
        ToastUtils.showToast(this.activity.context, s);
    }

    @Override
    public void onError(final String s) {
        this.activity.hideLoadingDialog();
        // The DraftResultType instance carries the generic type that fastjson needs to build a
        // DraftNetResult; a null result or null data skips appending.
        final DraftNetResult draftNetResult = JsonUtils.parseJsonWithType(s, new DraftResultType(this));
        if (draftNetResult != null && draftNetResult.getData() != null) {
            final List<DraftNetResult.DataBean.ListBean> list = draftNetResult.getData().getList();
            if (list != null && list.size() > 0) {
                this.activity.appendDrafts(list);
            }
        }
    }
}
