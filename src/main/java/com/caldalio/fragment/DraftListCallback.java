/*
 * Receives the draft list response for DraftListFragmentNew, and both paths hide the loading
 * dialog first. Success only toasts the message. onError parses the response text as a
 * DraftMainNetResult, then either shows its drafts or reveals the no-data layout.
 */
package com.caldalio.fragment;

import android.view.View;

import com.caldalio.entity.DraftMainNetResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;

import java.util.List;

class DraftListCallback extends ApiCallback {
  final DraftListFragmentNew fragment;

  DraftListCallback(DraftListFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String message) {
        fragment.hideLoadingDialog();
        ToastUtils.showToast(fragment.activity, message);
  }

  @Override
  public void onError(String response) {
        fragment.hideLoadingDialog();
        DraftMainNetResult draftMainNetResult = JsonUtils.parseJsonWithType(response, new DraftMainTypeReference(this));
        // A null parse result, missing data or a null list all end in the no-data layout, while an
        // empty but non-null list is still passed to showDrafts.
        if (null != draftMainNetResult && draftMainNetResult.getData() != null) {
            List<DraftMainNetResult.DataBean.ListBean> list = draftMainNetResult.getData().getList();
            if (list != null) {
                fragment.showDrafts(list);
            } else {
                fragment.layNoData.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.layNoData.setVisibility(View.VISIBLE);
        }
        LogUtils.log("draftList==" + response);
  }
}
