/*
 * Handles the reply to the daily-count update sent from LevelPickDialog. onSuccess toasts the
 * returned text, while onError toasts a fixed message and reloads the level on the EnglishActivity
 * behind the dialog.
 */
package com.caldalio.activity.study.english;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class ChangeLevelCallback extends ApiCallback {
    final LevelPickDialog activity;

    ChangeLevelCallback(LevelPickDialog levelPickDialog) {
        this.activity = levelPickDialog;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast(activity.activity.activity, data);
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity.activity.activity, "设置成功");
        activity.activity.loadLevel();
    }
}
