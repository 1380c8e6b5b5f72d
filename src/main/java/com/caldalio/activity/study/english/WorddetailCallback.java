package com.caldalio.activity.study.english;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;

/**
 * Result of taking the word out of the notebooks: the star turns back to not collected.
 */
class WorddetailCallback extends ApiCallback {
    final WorddetailActivity activity;

    WorddetailCallback(WorddetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String response) {
        // The star view belongs to the activity, so nothing is changed once the activity is gone.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            return;
        }
        activity.isCollect = false;
        activity.ivStar.setImageResource(R.drawable.svg_empty_star_666);
    }
}
