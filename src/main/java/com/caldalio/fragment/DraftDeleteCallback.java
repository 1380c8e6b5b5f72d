/*
 * Handles the result of a draft delete request for DraftListFragmentNew. Success shows the
 * returned message as a toast. Failure shows a request-failed toast, rebuilds the list view and
 * turns delete mode off through the listener.
 */
package com.caldalio.fragment;

import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class DraftDeleteCallback extends ApiCallback {
  final DraftListFragmentNew fragment;

  DraftDeleteCallback(DraftListFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String message) {
        ToastUtils.showToast(fragment.activity, message);
  }

  @Override
  public void onError(String response) {
        ToastUtils.showToast(fragment.activity, R.string.request_failed);
        fragment.initView();
        if (fragment.deleteModeListener != null) {
            fragment.deleteModeListener.onDeleteModeChanged(false);
        }
  }
}
