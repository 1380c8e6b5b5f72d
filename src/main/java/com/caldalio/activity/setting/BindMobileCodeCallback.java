/*
 * Handles the reply to BindMobileActivity's code request. onError calls startCountdown on
 * text_code with 60 and toasts that the code was sent. onSuccess does nothing.
 */
package com.caldalio.activity.setting;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;

class BindMobileCodeCallback extends ApiCallback {

    final BindMobileActivity activity;

    BindMobileCodeCallback(BindMobileActivity activity0) {
        activity = activity0;
    }

    @Override public void onError(String errorMsg) {
        activity.startCountdown(60, activity.text_code);
        ToastUtils.showShort("验证码已发送，请查收");
    }

    @Override
    public void onSuccess(String string) {

    }

}
