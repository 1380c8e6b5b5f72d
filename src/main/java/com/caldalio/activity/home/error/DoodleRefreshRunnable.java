/*
 * Runnable that asks the owning DoodleActivity to show its panelView when run, so it can be posted
 * with a delay.
 */
package com.caldalio.activity.home.error;

class DoodleRefreshRunnable implements Runnable {
        final DoodleActivity activity;
        DoodleRefreshRunnable(DoodleActivity activity){
            this.activity=activity;
        }

        @Override
        public void run() {
            activity.showView(activity.panelView);
        }
    }
