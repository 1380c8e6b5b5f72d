/*
 * Handles touches on a camera preview. A press centers the preview's focus indicator on the
 * finger, and a release asks the preview to focus at that point.
 */
package com.caldalio.views;

import android.view.MotionEvent;
import android.view.View;

//监听屏幕触摸事件对焦
class PreviewTouchListener implements View.OnTouchListener {
    final CameraPreview preview;

    PreviewTouchListener(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int width = preview.focusView.getWidth();
            int height = preview.focusView.getHeight();
            // The indicator is moved by half its size so its center lands on the touch. For
            // example, a width of 100 and a touch at x 300 give setX(250).
            preview.focusView.setX(event.getX()-(width/2));
            preview.focusView.setY(event.getY()-(height/2));
            preview.focusView.show();
        }else if(event.getAction()==MotionEvent.ACTION_UP) {
            preview.focusAt(event);
        }
        // Returning true consumes the press, which is what keeps the later ACTION_UP for the same
        // gesture coming to this listener.
        return true;
    }
}
