/*
 * Receives the result of EnglishActivity's level request. Both paths return early once the
 * activity is gone and otherwise hide the loading dialog. onSuccess only toasts the text. onError
 * parses the message into MqResult<EnglishLevelEntity> and hands it to updateLevel, which also
 * copes with a null result.
 */
package com.caldalio.activity.study.english;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.EnglishLevelEntity;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

class EnglishLevelActivity extends ApiCallback {
    final EnglishActivity activity;

    EnglishLevelActivity(EnglishActivity englishActivity) {
        this.activity = englishActivity;
    }

    @Override
    public void onSuccess(String data) {
        if (!ActivityUtils.isActivityAlive(activity.activity)) {
            return;
        }
        activity.hideLoadingDialog();
        ToastUtils.showShort(data);
    }

    @Override
    public void onError(String message) {
        if (!ActivityUtils.isActivityAlive(activity.activity)) {
            return;
        }
        activity.hideLoadingDialog();
        MqResult<EnglishLevelEntity> entity =
                JsonUtils.parseJsonWithType(message, new EnglishLevelTypeReference(this));
        activity.updateLevel(entity);
    }
}
