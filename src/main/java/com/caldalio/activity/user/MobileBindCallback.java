/*
 * Handles the reply to a mobile-number binding request from MobileActivity. Success does nothing.
 * On error it shows a short toast, writes the phone number to UserPrefs and finishes the activity.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.UserPrefs;

class MobileBindCallback extends ApiCallback {
    final MobileActivity activity;
    final String phone;

    MobileBindCallback(MobileActivity activity, String phone) {
        super();
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(R.string.send_fail_and_local_save);
        UserPrefs.setMobile(activity.mContext, phone);
        activity.finish();
    }
}
