/*
 * RxJava subscriber for API calls made through ApiClient. It turns each MqResult into a callback,
 * and it may redirect to login. onNext checks the result code, and onError reports any thrown
 * failure. Besides onError, onCompleted dismisses the owner's progress indicator, which onNext's
 * success path leaves alone.
 */
package com.caldalio.network;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.MqResult;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;

import rx.Subscriber;

class LoginSubscriber extends Subscriber<MqResult> {

    final ApiClient owner;
    final ApiCallback callback;

    LoginSubscriber(ApiClient apiClient, ApiCallback apicallback) {
        owner = apiClient;
        callback = apicallback;
    }

    @Override
    public void onNext(MqResult result) {
        LogUtils.log(ApiClient.TAG + ":onNext");

        // On "1000" the whole result object, not only its data, is serialized back to JSON for the
        // callback.
        if (result.getCode().equals("1000")) {
            String jsonString = JSON.toJSONString(result);
            callback.onSuccess(jsonString);
        } else {
            // For these three codes the stored user is cleared and the login screen opened;
            // callback gets neither success nor error, and progress is not dismissed here.
            if (result.getCode().equals("1002")
                    || result.getCode().equals("1001")
                    || result.getCode().equals("1009")) {
                UserPrefs.clearUser(ActivityUtils.getTopActivity());
                ActivityUtils.startActivity(LoginNewActivity.class);
                // "1001" redirects silently; "1002" and "1009" also show the server message as a
                // toast.
                if(result.getCode().equals("1001"))
                    return;
                ToastUtils.showShort(result.getMessage());
                return;
            }
            // Any other code is reported to the callback, dismisses progress and shows the
            // message.
            callback.onError(result.getMessage());
            owner.dismissProgress();
            ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Passes e.getMessage(), which may be null, to both the callback and the toast.
        callback.onError(e.getMessage());
        owner.dismissProgress();
        LogUtils.log(ApiClient.TAG + ":onError" + e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onCompleted() {
        owner.dismissProgress();
        LogUtils.log(ApiClient.TAG + ":onCompleted");
    }
}
