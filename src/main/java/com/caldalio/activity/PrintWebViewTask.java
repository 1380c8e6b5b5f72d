package com.caldalio.activity;

import com.blankj.utilcode.util.f_2;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;

import org.greenrobot.eventbus.EventBus;

class PrintWebViewTask implements Runnable {
    final WebActivity activity;

    PrintWebViewTask(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Hands a snapshot of the web view to the print screen
        EventBus.getDefault().c(new BitmapEvent(f_2.a(this.activity.webview)));
        PrintActivity.start(this.activity.mContext);
    }
}
