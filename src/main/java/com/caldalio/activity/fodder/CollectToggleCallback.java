/*
 * Handles the reply to the whole-material collect toggle made by FodderDetailActivity. The server
 * returns the new count as a string. The local collected flag is flipped and copied onto every
 * picture, the pager is rebuilt, the star view is refreshed and the info is posted on EventBus.
 */
package com.caldalio.activity.fodder;

import com.caldalio.entity.MqResult;
import com.caldalio.entity.fodder.Picture;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

class CollectToggleCallback extends ApiCallback {
    final FodderDetailActivity activity;

    CollectToggleCallback(FodderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onSuccess(String json) {
        MqResult result = JsonUtils.parseJsonType(json, new CollectResultType(this));
        this.activity.info.setCollect((String)result.getData());
        // The flag is flipped rather than read from the reply, so each successful reply counts as
        // one toggle from the current state.
        this.activity.info.setHasCollect(!this.activity.info.isHasCollect());
        Iterator iterator = this.activity.info.getPictureList().iterator();

        while(iterator.hasNext()) {
            Picture picture = (Picture)iterator.next();
            picture.setHasCollect(this.activity.info.isHasCollect());
        }

        this.activity.adapter.setPictures(this.activity.info.getPictureList());
        // Setting the adapter again makes the ViewPager recreate its pages with the new
        // per-picture flags.
        this.activity.view_pager.setAdapter(this.activity.adapter);
        this.activity.updateCollectView();
        EventBus.getDefault().post(this.activity.info);
    }
}
