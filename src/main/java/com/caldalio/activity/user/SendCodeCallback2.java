/*
 * Response handler for the code request. Its onError starts a 60-second countdown on the
 * activity's code TextView and shows a sent-confirmation toast, while its onSuccess does nothing.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;

class SendCodeCallback2 extends ApiCallback {
    final RegisterActivity activity;

    SendCodeCallback2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onError(String message) {
        this.activity.startCountdown(60, this.activity.text_code);
        ToastUtils.showShort("验证码已发送，请查收");
    }
}
