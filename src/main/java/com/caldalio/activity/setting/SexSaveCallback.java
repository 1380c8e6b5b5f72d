/*
 * Receives the result of saving the chosen sex for SexActivity. onSuccess only logs the message;
 * onError stores the value locally as text, shows the save-success toast and finishes the
 * activity.
 */
package com.caldalio.activity.setting;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;

class SexSaveCallback extends ApiCallback{

    final SexActivity activity;
    final int sex;

    SexSaveCallback(SexActivity activity, int sex) {
        this.activity = activity;
        this.sex = sex;
    }

    @Override
    public void onSuccess(String msg) {
        LogUtils.log( msg);

    }

    @Override
    public void onError(String msg) {
        UserPrefs.saveSex(activity.mContext, sex + "");

        ToastUtils.showLong(R.string.save_success);
        activity.finish();

    }
}
