/*
 * Completes a nick-name save for NickNameActivity. onError stores the name in UserPrefs, toasts
 * the save-success string and closes the activity. onSuccess is empty.
 */
package com.caldalio.activity.setting;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.UserPrefs;

class NickNameSaveCallback extends ApiCallback {

    final NickNameActivity activity;

    /**
     * The name sent with the request, kept so that exact value is what gets stored locally.
     */
    final String name;

    NickNameSaveCallback(NickNameActivity activity0, String name0) {
        activity = activity0;
        name = name0;
    }

    @Override public void onError(String errorMsg) {
        //保存成功
        UserPrefs.setNickName(activity.mContext, name);
        ToastUtils.showLong(R.string.save_success);
        activity.finish();
    }

    @Override
    public void onSuccess(String string) {

    }

}
