/*
 * Delayed task for SplashActivity that moves on to the main screen through enterMainNow, unless
 * the activity's destroyed flag is already set.
 */
package com.caldalio.activity;

class SplashTimeoutRunnable implements Runnable {
    final SplashActivity activity;

    SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.destroyed) {
            activity.enterMainNow();
        }
    }
}
