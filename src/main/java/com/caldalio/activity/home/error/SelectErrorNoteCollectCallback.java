/*
 * API callback for the collect request on the select-note screen: the error path shows a toast,
 * posts a RefreshEvent with 0 on the event bus and closes the activity, while the success path
 * only logs the response.
 */
package com.caldalio.activity.home.error;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

class SelectErrorNoteCollectCallback extends ApiCallback {
    final SelectErrorNoteActivity activity;

    SelectErrorNoteCollectCallback(SelectErrorNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("SelectErrorNoteActivity", "onFail:" + response);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showLong("收藏成功");
        EventBus.getDefault().post(new RefreshEvent(0));
        this.activity.finish();
        Log.e("SelectErrorNoteActivity", "onSuccess");
    }
}
