/*
 * RxJava subscriber for a token refresh. On result code "1000" it parses the token, stores the new
 * auth and refresh tokens, then signals the RetryAction. Any other code clears the stored user and
 * opens the login screen. Errors and completion are ignored.
 */
package com.caldalio.network;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.user.Token;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;

import rx.Subscriber;

class TokenRefreshSubscriber extends Subscriber<MqResult> {


    final ApiClient owner;
    final RetryAction callback;

    TokenRefreshSubscriber(ApiClient apiClient, RetryAction finishListener) {
        owner = apiClient;
        callback = finishListener;
    }

    @Override
    public void onNext(MqResult result) {

        MqResult tokenResult;
        if(result.getCode().equals("1000")){
            String tokenResultString = JSON.toJSONString(result);

            LogUtils.log("getnewToken" + ":onNext");
            // The result is round-tripped through JSON so that TokenResultType can type its data
            // field as Token, which the cast below relies on.
            tokenResult = JsonUtils.parseJsonWithType(tokenResultString, new TokenResultType(this));

            // 刷新Token保存后再进行调用
            if (tokenResult != null && tokenResult.getData() != null) {
                Token token = (Token) tokenResult.getData();
                UserPrefs.saveAuthToken(ActivityUtils.getTopActivity(), token.getAuthToken());
                UserPrefs.saveRefreshToken(ActivityUtils.getTopActivity(), token.getRefreshToken());
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }else{
            UserPrefs.clearUser(ActivityUtils.getTopActivity());
            ActivityUtils.startActivity(LoginNewActivity.class);
        }
    }

    /**
     * Left empty: a failed refresh neither retries nor redirects to login.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
