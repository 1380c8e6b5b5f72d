/*
 * Handles the reply to a request from OcrDetailNewActivity. Failure only logs the message. Success
 * logs and sends tracking event 100024. Both log at error level under the tag "CropActivty".
 */
package com.caldalio.activity.home.error;

import android.util.Log;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;

class SubjectReadCallback extends ApiCallback {
    final OcrDetailNewActivity activity;

    SubjectReadCallback(OcrDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String s) {
        Log.e("CropActivty", "collect_search_subjectRead--false:" + s);
    }

    @Override
    public void onSuccess(String s) {
        Log.e("CropActivty", "collect_search_subjectRead--success");
        EventTracker.send(100024);
    }
}
