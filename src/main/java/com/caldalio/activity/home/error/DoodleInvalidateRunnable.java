/*
 * Runnable that asks the owning DoodleActivity to hide its panelView when run, so it can be posted
 * with a delay.
 */
package com.caldalio.activity.home.error;

class DoodleInvalidateRunnable implements Runnable {
        final DoodleActivity activity;
        DoodleInvalidateRunnable(DoodleActivity activity){
            this.activity=activity;
        }

        @Override
        public void run() {
            activity.hideView(activity.panelView);
        }
    }
