/*
 * Handles the registration response. On success it shows a toast, parses the body into
 * MqResult<LoginInfo>, stores its data, posts a TabEvent with value 1 and finishes the register
 * screen. Errors are ignored.
 */
package com.caldalio.activity.user;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.event.TabEvent;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;

class RegisterCallback extends ApiCallback {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onSuccess(String message) {
        ToastUtils.showShort("注册成功");
        MqResult<LoginInfo> result = JsonUtils.parseJsonWithType(message, new LoginInfoTypeReference3(this));
        // The login is stored before the event is posted, so any subscriber that reads UserPrefs
        // while handling it already sees the new login.
        UserPrefs.saveLoginInfo(activity.mContext, result.getData());
        EventBus.getDefault().post(new TabEvent(1));
        activity.finish();
    }
}
