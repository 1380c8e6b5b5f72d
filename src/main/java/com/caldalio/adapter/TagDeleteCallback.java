/*
 * Reply handler for a tag delete request from TagLongClickListener: onSuccess does nothing, and
 * onError only posts a tracking event.
 */
package com.caldalio.adapter;

import com.caldalio.network.ApiCallback;
import com.caldalio.utils.EventTracker;

class TagDeleteCallback extends ApiCallback {

    final TagLongClickListener listener;

    TagDeleteCallback(TagLongClickListener adapter) {
        this.listener = adapter;
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onError(String data) {
        EventTracker.post(100030, 1);
    }
}
