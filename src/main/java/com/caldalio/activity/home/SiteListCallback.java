/*
 * Handles the site-group list request for NewSiteIndexActivity: one path toasts the message, the
 * other parses the text as a JSON group list and shows it.
 */
package com.caldalio.activity.home;

import com.caldalio.entity.MqListResult;
import com.caldalio.entity.WebGroupEntity;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.ToastUtils;

class SiteListCallback extends ApiCallback {

    final NewSiteIndexActivity activity;

    SiteListCallback(NewSiteIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        ToastUtils.showToast(activity.mContext, msg);
    }

    @Override
    public void onError(String result) {
        // A TypeReference subclass keeps the full generic type MqListResult of WebGroupEntity,
        // which erasure would otherwise lose, so the parser can build typed entries.
        MqListResult<WebGroupEntity> resultList = JsonUtils.parseJsonWithType(result, new WebGroupListTypeRef(this));
        activity.showGroups(resultList);
    }

}
