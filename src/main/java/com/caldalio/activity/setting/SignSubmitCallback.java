/*
 * Result handler for submitting a signature text from SignActivity. It keeps the submitted content
 * so that text can be written to UserPrefs, shown as saved with a toast, and the screen then
 * closed.
 */
package com.caldalio.activity.setting;

import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.UserPrefs;
import com.blankj.utilcode.util.ToastUtils;

class SignSubmitCallback extends ApiCallback {
  final SignActivity activity;

  final String content;

  @Override
  public void onError(String s) {
    UserPrefs.setSign(this.activity.mContext, this.content);
    ToastUtils.showLong(R.string.save_success);
    this.activity.finish();
  }

  @Override
  public void onSuccess(String s) {}

  SignSubmitCallback(SignActivity activity, String content) {
    this.activity = activity;
    this.content = content;
  }
}
