/*
 * A timer-thread task that, on each scheduled run, hands a CountdownTask to the activity's UI
 * thread, because the TextView it updates may only be touched there.
 */
package com.caldalio.activity.user;

import android.widget.TextView;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final MobileActivity activity;
    final TextView textView;

    CountdownTimerTask(MobileActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CountdownTask(this));
    }
}
