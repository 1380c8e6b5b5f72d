/*
 * Completes a recognition request for the OCR detail screen: success toasts the returned text, and
 * failure toasts the recognize_failed string, sends tracking event 10005 and closes the activity.
 */
package com.caldalio.activity.home.error;

import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ToastUtils;

class OcrDetailCallback extends ApiCallback {

    final OcrDetailActivity activity;

    OcrDetailCallback(OcrDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String str) {
        ToastUtils.showToast(activity.mContext, str);
    }

    @Override
    public void onError(String str) {
        ToastUtils.showToast(activity.mContext,
                activity.getResources().getString(R.string.recognize_failed));
        EventTracker.sendEvent(10005);
        activity.finish();
    }
}
