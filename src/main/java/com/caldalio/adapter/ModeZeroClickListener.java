/*
 * On tap, posts an android Message on the default EventBus with what 100034 and obj 0; the other
 * mode listeners differ only in obj.
 */
package com.caldalio.adapter;

import android.os.Message;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

class ModeZeroClickListener implements View.OnClickListener {
    final ErrorSubjectAdapter2.BannerViewHolder owner;

    ModeZeroClickListener(ErrorSubjectAdapter2.BannerViewHolder holder) {
        this.owner = holder;
    }

    public void onClick(View view) {
        Message message = new Message();
        message.what = 100034;
        message.obj = 0;
        EventBus.getDefault().post(message);
    }
}
