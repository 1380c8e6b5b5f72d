/*
 * Handles the reply to a code request from MobileActivity: success does nothing, and an error
 * shows a short toast saying the code was sent.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;

class SendCodeCallback extends ApiCallback {
    final MobileActivity activity;

    SendCodeCallback(MobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort("验证码已发送，请查收");
    }
}
