/*
 * On tap, posts an android Message on the default EventBus with what 100034 and obj 4; the other
 * mode listeners differ only in the obj value.
 */
package com.caldalio.adapter;

import android.os.Message;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

class ModeFourClickListener implements View.OnClickListener {
    final ErrorSubjectAdapter2.BannerViewHolder owner;

    ModeFourClickListener(ErrorSubjectAdapter2.BannerViewHolder holder) {
        this.owner = holder;
    }

    public void onClick(View view) {
        Message message = new Message();
        message.what = 100034;
        message.obj = 4;
        EventBus.getDefault().post(message);
    }
}
