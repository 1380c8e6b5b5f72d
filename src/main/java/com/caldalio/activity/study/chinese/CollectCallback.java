/*
 * Handles the server reply to adding the current poem to the user's collections. Either way it
 * first hides the loading dialog. On success it marks the poem as collected, shows the selected
 * icon, reloads the poem and sends a refresh event.
 */
package com.caldalio.activity.study.chinese;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.network.ApiCallback;

class CollectCallback extends ApiCallback {

    final LearnChineseDetailsActivity activity;

    CollectCallback(LearnChineseDetailsActivity activity) {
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
        ToastUtils.showShort("收藏成功");
        // The flag and the icon are updated together, which keeps the star's look in step with
        // what the next tap will do.
        activity.collected = true;
        activity.ivGroup.setImageResource(R.mipmap.ic_collect_selected);
        // Unlike the cancel path, this one reloads the poem by the activity's title URI after it
        // has been collected.
        activity.loadPoem(activity.titleUri);
        activity.sendRefreshEvent();
    }
}
