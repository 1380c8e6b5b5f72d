/*
 * Subscriber that routes each MqResult by its code string: 1000 sends the whole result as JSON to
 * the callback's onError, 1002 asks the owner to refresh the token with the retry action, 1001 and
 * 1009 clear the saved user and open the login screen, and any other code is treated as success.
 * Progress is dismissed on completion, on error and in the success branch only.
 */
package com.caldalio.network;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.MqResult;
import com.caldalio.utils.UserPrefs;
import com.quavanex.baselibrary.tool.LogUtils;

import rx.Subscriber;

class ResultSubscriber extends Subscriber<MqResult> {
    final ApiClient owner;
    final ApiCallback view;
    final RetryAction retryCallback;

    ResultSubscriber(ApiClient owner, ApiCallback view, RetryAction retryCallback) {
        this.owner = owner;
        this.view = view;
        this.retryCallback = retryCallback;
    }

    public void onCompleted() {
        this.owner.dismissProgress();
        LogUtils.d(ApiClient.TAG + ":onCompleted");
    }

    public void onError(Throwable e) {
        this.owner.dismissProgress();
        LogUtils.d(ApiClient.TAG + ":onError" + e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    public void onNext(MqResult entityResult) {
        LogUtils.d(ApiClient.TAG + ":onNext");

        // getCode() must not be null, since each branch calls equals on it.
        if (entityResult.getCode().equals("1000")) {
            this.view.onError(JSON.toJSONString(entityResult));

        } else if (entityResult.getCode().equals("1002")) {
            this.owner.refreshToken(this.retryCallback);
        } else if (entityResult.getCode().equals("1001")
                || entityResult.getCode().equals("1009")) {
            UserPrefs.clearUser(ActivityUtils.getTopActivity());
            ActivityUtils.startActivity(LoginNewActivity.class);
            // 1001 returns here, so only 1009 toasts the server message.
            if (entityResult.getCode().equals("1001"))
                return;

            ToastUtils.showShort(entityResult.getMessage());
        } else {
            this.view.onSuccess(entityResult.getMessage());
            this.owner.dismissProgress();
            ToastUtils.showShort(entityResult.getMessage());
        }
    }
}
