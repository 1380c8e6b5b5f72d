/*
 * Touch listener that hides the doodle panel a set delay after a touch starts and shows it again a
 * set delay after the touch ends. It acts only while panelButton is not selected and
 * mChangePanelVisibilityDelay is above zero. It returns false on every path, so the touched view
 * still receives and handles the event.
 */
package com.caldalio.activity.home.error;

import android.view.MotionEvent;
import android.view.View;

class DoodleTouchListener implements View.OnTouchListener {
        final DoodleActivity activity;

        DoodleTouchListener(DoodleActivity activity) {
            this.activity=activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!activity.panelButton.isSelected() && activity.doodleParams.mChangePanelVisibilityDelay > 0) {
                // Masking with 255 strips the pointer index and keeps the action code: 0 is a
                // press, 1 a release, 3 a cancel.
                switch (event.getAction() & 255) {
                    case 0:
                        // Both pending runnables are removed before posting, so only the latest
                        // one fires: a quick tap posts hide on press, then on release cancels it
                        // and posts show.
                        activity.panelView.removeCallbacks(activity.hideRunnable);
                        activity.panelView.removeCallbacks(activity.showRunnable);
                        activity.panelView.postDelayed(activity.hideRunnable, activity.doodleParams.mChangePanelVisibilityDelay);
                        return false;
                    case 1:
                    case 3:
                        activity.panelView.removeCallbacks(activity.hideRunnable);
                        activity.panelView.removeCallbacks(activity.showRunnable);
                        activity.panelView.postDelayed(activity.showRunnable, activity.doodleParams.mChangePanelVisibilityDelay);
                        return false;
                    default:
                        return false;
                }
            }
            return false;
        }
    }
