/*
 * Handles the reply to a request for OcrDetailNewActivity. An error shows its message as a toast.
 * Success shows the failed_load string, sends tracking event 10005 and closes the activity.
 */
package com.caldalio.activity.home.error;

import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ToastUtils;

class OcrDetailCallback2 extends ApiCallback {
    final OcrDetailNewActivity activity;

    OcrDetailCallback2(OcrDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String s) {
        ToastUtils.showToast(activity.mContext, s);
    }

    @Override
    public void onSuccess(String s) {
        ToastUtils.showToast(activity.mContext, activity.getResources().getString(R.string.failed_load));
        EventTracker.send(10005);
        activity.finish();
    }
}
