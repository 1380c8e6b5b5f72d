package com.caldalio.activity.home.error;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.j;
import com.blankj.utilcode.util.y;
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
        return OcrBitmapUtils.thresholdBitmap(activity.mContext, params[0], 21);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (!a_2.a(activity.mContext)) {
            return;
        }
        activity.hideLoadingDialog();
        if (result == null) {
            return;
        }
        activity.photoBitmap = result;
        activity.previewBitmap = BitmapUtil.limitHeight(result);
        if (activity.photoBitmap.getHeight() > y.a() - f_2.a(200f)) {
            int height = y.a() - f_2.a(200f);
            int width = activity.photoBitmap.getWidth() * height / activity.photoBitmap.getHeight();
            activity.photoBitmap = j.a(activity.photoBitmap, width, height);
        }
        if (activity.mContext == null || activity.frameImageSubject == null)
            return;
        ImageCanvas mImageCanvas = new ImageCanvas(activity.photoBitmap, activity.mContext);
        mImageCanvas.isTouch = true;
        activity.frameImageSubject.addImageCanvas(mImageCanvas, true);
        activity.frameImageSubject.setImageTouch(true);
        activity.frameImageSubject.invalidate();
    }
}
