/*
 * API callback for the move request on the select-note screen: the error path shows a toast,
 * records tracking event 10005 with value 1 and closes the activity, while the success path only
 * logs the response.
 */
package com.caldalio.activity.home.error;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;

class SelectErrorNoteMoveCallback extends ApiCallback {
    final SelectErrorNoteActivity activity;

    SelectErrorNoteMoveCallback(SelectErrorNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Log.e("SelectErrorNoteActivity", "onFail:" + response);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showLong("转移成功");
        EventTracker.track(10005, 1);
        this.activity.finish();
        Log.e("SelectErrorNoteActivity", "onSuccess");
    }
}
