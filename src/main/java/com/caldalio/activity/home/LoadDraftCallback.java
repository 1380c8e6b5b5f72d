/*
 * Handles the draft-list request for LabelActivity. Both outcomes hide the loading dialog, but
 * only onError goes further, parsing the response as a DraftNetResult and passing a non-empty
 * draft list to appendDraftImages. A null result, null data or an empty list ends without changes.
 */
package com.caldalio.activity.home;

import com.caldalio.entity.DraftNetResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class LoadDraftCallback extends ApiCallback {
  final LabelActivity activity;

  LoadDraftCallback(LabelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    activity.hideLoadingDialog();
  }

  @Override
  public void onError(String response) {
    activity.hideLoadingDialog();
    DraftNetResult result = JsonUtils.parseJsonWithType(response, new LoadDraftTypeReference(this));
    if (result == null || result.getData() == null) {
      return;
    }
    List<DraftNetResult.DataBean.ListBean> beanList = result.getData().getList();
    if (beanList != null && beanList.size() > 0) {
      activity.appendDraftImages(beanList);
    }
  }
}
