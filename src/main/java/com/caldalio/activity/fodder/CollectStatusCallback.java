/*
 * Handles the reply to a single-picture collect request made by FodderDetailActivity. It reads the
 * server's collected flag and brings the activity's FodderInfo in line with it, adjusting the
 * count when the flag changes. It then refreshes the star view and posts the info on EventBus.
 * Errors are ignored.
 */
package com.caldalio.activity.fodder;

import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.CollectMaterial;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

import org.greenrobot.eventbus.EventBus;

class CollectStatusCallback extends ApiCallback {

    final FodderDetailActivity activity;

    CollectStatusCallback(FodderDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String message)
    {
    }

    @Override
    public void onSuccess(String json)
    {
        MqResult result = JsonUtils.parseJsonType(json, new CollectMaterialResultType(this));
        // Adjust the collect count only when the server state differs from the local one
        if (this.activity.info.isHasCollect() != ((CollectMaterial) result.getData()).isUserHasCollectMaterial())
            if (this.activity.info.isHasCollect())
            {
                // The count is kept as a numeric string. For example, if the item is collected
                // locally with "12" and the server says it is not collected, the count becomes
                // "11".
                this.activity.info.setCollect("" + (Long.parseLong(this.activity.info.getCollect()) - 1L));
            }
            else
            {
                this.activity.info.setCollect("" + (Long.parseLong(this.activity.info.getCollect()) + 1L));

            }
        // This runs only after the count is adjusted, because the branch above reads the old local
        // flag.
        this.activity.info.setHasCollect(((CollectMaterial) result.getData()).isUserHasCollectMaterial());
        this.activity.updateCollectView();
        EventBus.getDefault().post(this.activity.info);
    }
}
