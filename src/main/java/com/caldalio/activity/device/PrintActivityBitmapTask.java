/*
 * Background task that stitches bitmap pieces vertically and scales them to the screen width, then
 * on the UI thread stores the result as PrintActivity's source bitmap, shows a page-width preview
 * and calls processBitmap.
 */
package com.caldalio.activity.device;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.LogUtils;
import com.lzy.imagepicker.util.ImageSizeUtil;

import java.util.List;

class PrintActivityBitmapTask extends AsyncTask<List<Bitmap>, Bitmap, Bitmap> {
  final PrintActivity activity;
  PrintActivityBitmapTask(PrintActivity activityParam) {
    this.activity = activityParam;
  }

  @Override
  protected Bitmap doInBackground(List<Bitmap>... lists) {
    // Only the first list given to execute is read.
    List<Bitmap> pieces = lists[0];
    Bitmap concatenateVertically = BitmapUtil.concatenateVertically(pieces, false);//拼接后的图
    if (concatenateVertically == null) {
      return null;
    }

    // Target width is the screen width minus 10dp, and height follows the stitched aspect ratio;
    // for example, 500x1500 on a 1080px screen at density 3 becomes 1050x3150.
    int targetW = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10.0F);
    int targetH = (int) (concatenateVertically.getHeight() / (double) concatenateVertically.getWidth() * targetW);//按比例算出修改后的高
    Bitmap targetBitmap = ImageUtils.scale(concatenateVertically, targetW, targetH);
    return targetBitmap;
  }

  @SuppressLint("StaticFieldLeak")
  @Override
  protected void onPostExecute(Bitmap bitmap) {
    super.onPostExecute(bitmap);
    // Hiding the loading dialog before the null check closes it even when stitching yields
    // nothing.
    activity.hideLoadingDialog();
    if (bitmap == null) {
      return;
    }

    activity.sourceBitmap = bitmap;

    LogUtils.log("printBitmap size: " + ImageSizeUtil.getSize(activity.sourceBitmap));

    // In printMode 0 only the preview shows the OpenCV-processed image; activity.sourceBitmap keeps the
    // unprocessed version.
    if (activity.printMode == 0) {
      Bitmap threshold = BitmapUtil.processWithOpenCv(activity.mContext, activity.sourceBitmap);
      threshold = BitmapUtil.fitToPageWidth(threshold);

      // image_view is null once PrintActivity_ViewBinding.unbind has run, so the preview is set
      // only while the view is still bound.
      if (activity.image_view != null) {
        LogUtils.log("tu++33");
        activity.image_view.setImageBitmap(threshold);
      }


    } else if (activity.image_view != null) {

      Bitmap t = BitmapUtil.fitToPageWidth(activity.sourceBitmap);
      activity.image_view.setImageBitmap(t);
    }
    if (activity.sourceBitmap != null) {
      // processBitmap runs after the preview is set, and only when a source bitmap exists.
      activity.processBitmap();
    }
  }
}
