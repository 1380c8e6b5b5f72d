/*
 * Handles a request result for NewSiteIndexActivity while a loading dialog is showing, hiding it
 * and then either toasting the message or resetting the site groups.
 */
package com.caldalio.activity.home;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.ToastUtils;

class SiteAddLoadingCallback extends ApiCallback {

    final NewSiteIndexActivity activity;

    SiteAddLoadingCallback(NewSiteIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        // Both callbacks hide the dialog first, so it goes away whichever path the request takes.
        activity.hideLoadingDialog();
        ToastUtils.showToast(activity.mContext, msg);
    }

    @Override
    public void onError(String msg) {
        activity.hideLoadingDialog();
        // After the fixed message, the group list is emptied before initView so the view is
        // rebuilt from scratch.
        ToastUtils.showToast(activity.mContext, "添加成功");

        activity.webGroups.clear();
        activity.initView();
    }
}
