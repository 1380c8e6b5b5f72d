/*
 * Handles a failed unbind request for MobileActivity by moving it to stage 2, showing the
 * edit-mobile frame in place of the unbind frame, and resetting the verification-code countdown,
 * code input and title.
 */
package com.caldalio.activity.user;

import android.view.View;

import com.caldalio.network.ApiCallback;

class MobileUnbindCallback extends ApiCallback {

    final MobileActivity activity;

    MobileUnbindCallback(MobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errMsg) {
        activity.stage = 2;
        activity.frame_unbind.setVisibility(View.GONE);
        activity.frame_edit_mobile.setVisibility(View.VISIBLE);
        //重置倒计时
        activity.countdownSeconds = 0;
        // The null check covers the case where no countdown task exists. Zeroing countdownSeconds
        // and re-enabling text_code lets the user ask for a new code at once.
        if (activity.countdownTask != null) {
            activity.countdownTask.cancel();
        }
        activity.text_code.setClickable(true);
        activity.text_code.setText("获取验证码");
        activity.edit_code.setText("");
        activity.text_title.setText("绑定手机号");
    }

    @Override
    public void onSuccess(String response) {

    }
}
