/*
 * Runnable over WebActivity that captures the web view as it looks when run is called, then opens
 * PrintActivity from mContext.
 */
package com.caldalio.activity;

import com.blankj.utilcode.util.ConvertUtils;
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
        EventBus.getDefault().postSticky(new BitmapEvent(ConvertUtils.view2Bitmap(this.activity.webview)));
        // The event is posted sticky before the start, so EventBus keeps the bitmap cached until
        // the new screen subscribes.
        PrintActivity.start(this.activity.mContext);
    }
}
