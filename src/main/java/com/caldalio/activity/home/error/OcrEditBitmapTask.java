/*
 * Prepares the image for OcrEditActivity. In the background, the input bitmap is thresholded and
 * rotated by the activity's rotation. On the main thread, it is scaled down to fit the screen
 * height less 200 dp and wrapped in an ImageCanvas. The canvas is added to frameImageOcr only
 * while the frame holds no canvas yet, so a repeated run adds nothing.
 */
package com.caldalio.activity.home.error;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.utils.BitmapProcessor;
import com.quavanex.baselibrary.tool.LogUtils;

class OcrEditBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {
    final OcrEditActivity activity;

    OcrEditBitmapTask(OcrEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... voids) {
        // Only the first bitmap passed to execute is used.
        return BitmapProcessor.rotateBitmap(OcrBitmapUtils.thresholdBitmap(this.activity.mContext, voids[0], 21), this.activity.rotation);
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Example at density 3: screen 2000 px tall, 200 dp is 600 px, so the target is 1400. A
        // 1000×2800 bitmap becomes 500×1400, with integer division keeping the aspect ratio.
        if (bitmap.getHeight() > ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(200.0f)) {
            int targetHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(200.0f);
            bitmap = ImageUtils.scale(bitmap, ((bitmap.getWidth() * targetHeight) / bitmap.getHeight()), targetHeight);
        }
        if (this.activity.mContext == null || this.activity.frameImageOcr == null) {
            return;
        }
        ImageCanvas imageText = new ImageCanvas(bitmap, this.activity.mContext);
        LogUtils.log("dbg~~~~~~~");
        if (this.activity.frameImageOcr.getList().size() > 0) {
            return;
        }
        // Added after the frame's first layout, which gives the width the image is centred in.
        this.activity.frameImageOcr.post(() -> this.activity.frameImageOcr.addCanvasLocked(imageText, true));
    }
}
