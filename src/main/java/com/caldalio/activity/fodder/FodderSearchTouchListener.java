/*
 * Touch listener that shows the keyword frame on every touch of its view and returns false, so the
 * view still gets and handles the touch.
 */
package com.caldalio.activity.fodder;

import android.view.MotionEvent;
import android.view.View;

class FodderSearchTouchListener implements View.OnTouchListener {
    final FodderSearchActivity activity;

    FodderSearchTouchListener(FodderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.frame_keyword.setVisibility(View.VISIBLE);
        return false;
    }
}
