/*
 * Thresholds a question screenshot on a background thread, then hands the result to
 * QuestionEditActivity on the main thread. doInBackground passes the first bitmap argument and the
 * constant 21 to OcrBitmapUtils.thresholdBitmap. onPostExecute checks that the activity is still
 * alive and dismisses the loading dialog. It then keeps a height-limited preview and shrinks the
 * working bitmap to fit the screen height less 200dp. Finally it adds that bitmap to
 * frameImageSubject as a touchable canvas and redraws.
 */
package com.caldalio.activity.home.error;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.utils.BitmapUtil;

/**
 * 题目截图位图处理AsyncTask
 */
class BitmapLoadTask extends AsyncTask<Bitmap, Void, Bitmap> {
    final QuestionEditActivity activity;

    BitmapLoadTask(QuestionEditActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        // Only params[0] is read, so execute must be given at least one bitmap or this throws
        // ArrayIndexOutOfBoundsException.
        return OcrBitmapUtils.thresholdBitmap(activity.mContext, params[0], 21);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // If the activity is gone, the task stops before touching any view, and the loading dialog
        // is left as it is.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            return;
        }
        activity.hideLoadingDialog();
        // The dialog is already hidden here, so a failed threshold that returns null still clears
        // it.
        if (result == null) {
            return;
        }
        activity.photoBitmap = result;
        // The preview is taken from the unscaled result, so the resize below never affects
        // previewBitmap.
        activity.previewBitmap = BitmapUtil.limitHeight(result);
        // Example: a 2000px screen at density 3 makes 200dp 600px, so the limit is 1400. A
        // 1000x2800 bitmap then scales to 1000*1400/2800 = 500 by 1400, which keeps the aspect
        // ratio.
        if (activity.photoBitmap.getHeight() > ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(200f)) {
            int height = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(200f);
            int width = activity.photoBitmap.getWidth() * height / activity.photoBitmap.getHeight();
            activity.photoBitmap = ImageUtils.scale(activity.photoBitmap, width, height);
        }
        // Both bitmap fields are already assigned at this point, so they change even when the
        // frame view is absent.
        if (activity.mContext == null || activity.frameImageSubject == null)
            return;
        ImageCanvas mImageCanvas = new ImageCanvas(activity.photoBitmap, activity.mContext);
        mImageCanvas.isTouch = true;
        activity.frameImageSubject.addCanvasLocked(mImageCanvas, true);
        activity.frameImageSubject.setImageTouch(true);
        activity.frameImageSubject.invalidate();
    }
}
