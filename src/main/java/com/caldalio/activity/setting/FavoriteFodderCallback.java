/*
 * Built with a FavoritePhotoActivity to handle a request's reply. onError posts FodderEvent(0) on
 * the default EventBus so any subscribers can react. onSuccess does nothing.
 */
package com.caldalio.activity.setting;

import com.caldalio.entity.event.FodderEvent;
import com.caldalio.network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

class FavoriteFodderCallback extends ApiCallback {

    final FavoritePhotoActivity activity;

    FavoriteFodderCallback(FavoritePhotoActivity activity0) {
        activity = activity0;
    }

    @Override public void onError(String errorMsg) {
        EventBus.getDefault().post(new FodderEvent(0));
    }

    @Override
    public void onSuccess(String string) {

    }



}
