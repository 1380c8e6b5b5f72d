/*
 * Handles the reply of a request made by ErrorDetailActivity. A failure shows the error text as a
 * toast. Success toasts the delete_succeed string, records tracker event 10005 and closes the
 * activity.
 */
package com.caldalio.activity.home.error;

import com.caldalio.R;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ToastUtils;

class ErrorDetailRequestCallback extends ApiCallback {
        final ErrorDetailActivity activity;
        ErrorDetailRequestCallback(ErrorDetailActivity activity){
            this.activity=activity;
        }

        @Override
        public void onError(String error) {
            ToastUtils.showToast(this.activity.mContext, error);
        }

        @Override
        public void onSuccess(String data) {
            ToastUtils.showToast(this.activity.mContext, this.activity.getResources().getString(R.string.delete_succeed));
            EventTracker.track(10005);
            this.activity.finish();
        }
    }
