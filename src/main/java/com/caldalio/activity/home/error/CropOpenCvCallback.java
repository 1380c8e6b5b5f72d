/*
 * Runs once the OpenCV loader reports success. On a background thread, the current crop bitmap
 * goes through ImageProcessor.removeInk. Back on the UI thread, the loading dialog closes, the
 * processed and original bitmaps are posted sticky as a PhotoEvent, and PhotoEditActivity is
 * started. onError does nothing.
 */
package com.caldalio.activity.home.error;

import android.graphics.Bitmap;

import com.caldalio.entity.event.PhotoEvent;

import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.opencv.scanner.ImageProcessor;
import org.opencv.scanner.LoadCallback;

class CropOpenCvCallback implements LoadCallback {
    final CropActivity activity;

    CropOpenCvCallback(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Executors.newCachedThreadPool().execute(() -> {
            Bitmap original = activity.cropCurrentBitmap();
            // A null crop still closes the dialog, switching to the UI thread to do so.
            if (original == null) {
                activity.runOnUiThread(() -> activity.hideLoadingDialog());
                return;
            }
            Bitmap processed = ImageProcessor.getInstance().removeInk(original, false, false, 0);
            activity.runOnUiThread(() -> {
                activity.hideLoadingDialog();
                EventBus.getDefault().postSticky(new PhotoEvent(processed, original));
                PhotoEditActivity.start(activity.mContext);
            });
        });
    }

    @Override
    public void onError(int i) {
    }
}
