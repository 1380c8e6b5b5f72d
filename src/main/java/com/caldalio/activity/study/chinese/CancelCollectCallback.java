/*
 * Handles the server reply to a request that removes the poem on the details screen from the
 * user's collections. Either way it first hides the loading dialog. On failure it shows the
 * server's text as a toast. On success it resets the collect state and icon and sends a refresh
 * event.
 */
package com.caldalio.activity.study.chinese;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;

/**
 * The activity passed in is shared with the other callbacks on that screen, and they all write to
 * its collected flag and collect icon.
 */
class CancelCollectCallback extends ApiCallback {

    final LearnChineseDetailsActivity activity;

    CancelCollectCallback(LearnChineseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String responseString) {
        activity.hideLoadingDialog();
        ToastUtils.showShort(responseString);
    }

    @Override
    public void onSuccess(String responseString) {
        activity.hideLoadingDialog();
        ToastUtils.showShort("取消收藏");
        // The flag and the icon are switched together, so the star the user sees matches the state
        // that the next click on the star will act on.
        activity.collected = false;
        activity.ivGroup.setImageResource(R.mipmap.ic_collect_normal);
        activity.sendRefreshEvent();
    }
}
