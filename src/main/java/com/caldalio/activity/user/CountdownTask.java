/*
 * Runs one countdown tick on the UI thread. While seconds remain, it shows the count and blocks
 * clicks; at zero it re-enables clicks, shows the resend label and cancels the activity's timer
 * task.
 */
package com.caldalio.activity.user;

class CountdownTask implements Runnable {
    final CountdownTimerTask owner;

    CountdownTask(CountdownTimerTask timerTask) {
        this.owner = timerTask;
    }

    @Override
    public void run() {
        if (owner.activity.countdownSeconds <= 0) {
            owner.textView.setClickable(true);
            owner.textView.setText("重新发送");
            owner.activity.countdownTask.cancel();
        } else {
            owner.textView.setClickable(false);
            owner.textView.setText(owner.activity.countdownSeconds + "秒");
        }

        // The decrement runs on both branches. Starting at 1, one tick shows "1秒" and leaves 0;
        // the next tick resets the label and leaves -1.
        --owner.activity.countdownSeconds;
    }
}
