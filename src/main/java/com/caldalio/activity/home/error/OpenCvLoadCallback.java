/*
 * OpenCV load callback for the photo-edit screen. Once loading succeeds, ink removal runs on a
 * background thread using the activity's color bitmap, red and blue flags and adjust level, and
 * the result then becomes the canvas bitmap on the UI thread. A load error only hides the loading
 * dialog.
 */
package com.caldalio.activity.home.error;

import java.util.concurrent.Executors;

import org.opencv.scanner.ImageProcessor;
import org.opencv.scanner.LoadCallback;

class OpenCvLoadCallback implements LoadCallback {

    final PhotoEditActivity activity;

    OpenCvLoadCallback(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Executors.newCachedThreadPool().execute(() -> {
            this.activity.backgroundBitmap = ImageProcessor.getInstance().removeInk(this.activity.colorBitmap, this.activity.deleteRedActive, this.activity.deleteBlueActive, this.activity.adjustProgress);
            this.activity.runOnUiThread(() -> {
                this.activity.hideLoadingDialog();
                this.activity.doodleCanvasView.setBitmap(this.activity.backgroundBitmap);
            });
        });
    }

    @Override
    public void onError(int errorCode) {
        this.activity.hideLoadingDialog();
    }
}
