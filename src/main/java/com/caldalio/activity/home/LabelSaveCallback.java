/*
 * Result handler for a label draft save: the success path hides the loading dialog and toasts the
 * body, while onError parses the error text as a draft-box result and may go on to
 * saveCanvasDraft.
 */
package com.caldalio.activity.home;

import com.caldalio.entity.MqResult;
import com.caldalio.entity.TextEditDraftBoxEntity;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class LabelSaveCallback extends ApiCallback {
  final LabelActivity activity;

  final boolean isNewDraft;

  LabelSaveCallback(LabelActivity activity, boolean isNewDraft) {
    this.activity = activity;
    this.isNewDraft = isNewDraft;
  }

  @Override
  public void onSuccess(String body) {
    activity.hideLoadingDialog();
    ToastUtils.showToast(this.activity.mContext, body);
  }

  @Override
  public void onError(String error) {
    MqResult<TextEditDraftBoxEntity> result = JsonUtils.parseJsonWithType(error, new DraftBoxTypeReference(this));
    // Code "1000" with data continues with saveCanvasDraft(isNewDraft, id, 0) and leaves the
    // loading dialog up; every other case hides it, toasting the message only when parsing gave a
    // result.
    if (result != null && "1000".equals(result.getCode())) {
      if (result.getData() != null) {
        long draftBoxId = result.getData().getId();

        this.activity.saveCanvasDraft(isNewDraft, draftBoxId, 0);
      } else {
        activity.hideLoadingDialog();
      }
    } else {
      activity.hideLoadingDialog();
      if (result != null) {
        ToastUtils.showToast(this.activity.mContext, result.getMessage());
      }
    }
  }
}
