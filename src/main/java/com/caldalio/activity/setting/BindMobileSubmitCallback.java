/*
 * Completes a phone-binding request for BindMobileActivity. onError toasts the save-success
 * string, stores the phone in UserPrefs and closes the activity. onSuccess is empty.
 */
package com.caldalio.activity.setting;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.UserPrefs;

class BindMobileSubmitCallback extends ApiCallback {

    final BindMobileActivity activity;

    /**
     * Holds the number entered when the request was sent, so that same value is stored once the
     * reply arrives.
     */
    final String phone;

    BindMobileSubmitCallback(BindMobileActivity activity0, String phone0) {
        activity = activity0;
        phone = phone0;
    }

    @Override public void onError(String errorMsg) {
        ToastUtils.showShort(R.string.save_success);
        //保存成功
        UserPrefs.setMobile(activity.mContext, phone);
        activity.finish();
    }

    @Override
    public void onSuccess(String string) {

    }

}
