/*
 * Reports the result of a word action in NewWordNoteListActivity as a toast. onSuccess shows the
 * returned string itself. onError shows the request_failed resource text and sends tracking event
 * 10005.
 */
package com.caldalio.activity.study.english;

import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ToastUtils;

/**
 * 单词操作Callback
 */

class NewWordNoteActionCallback extends ApiCallback {
    final NewWordNoteListActivity activity;

    NewWordNoteActionCallback(NewWordNoteListActivity newWordNoteListActivity) {
        activity = newWordNoteListActivity;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast(activity.mContext, data);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showToast(activity.mContext, activity.getResources().getString(R.string.request_failed));
        EventTracker.sendEvent(10005);
    }
}
