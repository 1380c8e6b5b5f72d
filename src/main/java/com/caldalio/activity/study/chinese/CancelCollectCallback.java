package com.caldalio.activity.study.chinese;

import com.blankj.utilcode.util.D;
import com.caldalio.network.ApiCallback;

/**
 * Handles a successful uncollect request; the collection id is not reloaded here.
 */
class CancelCollectCallback extends ApiCallback {

    final LearnChineseDetailsActivity activity;

    CancelCollectCallback(LearnChineseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String responseString) {
        activity.hideLoadingDialog();
        D.a(responseString);
    }

    @Override
    public void onSuccess(String responseString) {
        activity.hideLoadingDialog();
        D.a("取消收藏");
        activity.collected = false;
        activity.ivGroup.setImageResource(2131624423);
        activity.sendRefreshEvent();
    }
}
