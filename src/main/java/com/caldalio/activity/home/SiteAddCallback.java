/*
 * Handles the result of a request for NewSiteIndexActivity, either showing the message as a toast
 * or clearing and rebuilding the activity's site groups.
 */
package com.caldalio.activity.home;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class SiteAddCallback extends ApiCallback {

    final NewSiteIndexActivity activity;

    SiteAddCallback(NewSiteIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        // The success path only shows the text it was given and leaves the group list as it is.
        ToastUtils.showToast(activity.mContext, msg);
    }

    @Override
    public void onError(String msg) {
        // Shows a fixed message and then empties webGroups before initView, so the view is rebuilt
        // from an empty list.
        ToastUtils.showToast(activity.mContext, "添加成功");

        activity.webGroups.clear();
        activity.initView();
    }

}
