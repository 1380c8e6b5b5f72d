/*
 * Background task that stitches bitmap pieces into one tall image and scales it to the screen
 * width, then on the UI thread hands the result to PrintActivityBannerLength as both preview and
 * print bitmap before refreshing its print settings.
 */
package com.caldalio.activity.device;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.LogUtils;
import com.lzy.imagepicker.util.ImageSizeUtil;

import java.util.List;

class PrintActivityBannerLengthBitmapTask extends AsyncTask<List<Bitmap>, Bitmap, Bitmap> {
  final PrintActivityBannerLength length;
  PrintActivityBannerLengthBitmapTask(PrintActivityBannerLength lengthParam) {
    this.length = lengthParam;
  }

  @Override
  protected Bitmap doInBackground(List<Bitmap>... lists) {
    // Only the first list given to execute is read.
    List<Bitmap> pieces = lists[0];
    Bitmap concatenateVertically = BitmapUtil.concatenateVertically(pieces, false);//拼接后的图
    if (concatenateVertically == null) {
      return null;
    }

    // Width is the screen width less 10dp, and height keeps the stitched aspect ratio; for
    // example, 600x1200 on a 1080px screen at density 3 becomes 1050x2100.
    int targetW = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10.0F);
    int targetH = (int) (concatenateVertically.getHeight() / (double) concatenateVertically.getWidth() * targetW);//按比例算出修改后的高
    Bitmap targetBitmap = ImageUtils.scale(concatenateVertically, targetW, targetH);
    return targetBitmap;
  }

  @Override
  protected void onPostExecute(Bitmap bitmap) {
    super.onPostExecute(bitmap);
    // The loading dialog is closed before the null check, so it also goes away when stitching
    // returns nothing.
    length.hideLoadingDialog();
    if (bitmap == null) {
      return;
    }

    length.previewBitmap = bitmap;
    length.printBitmap = length.previewBitmap;
    LogUtils.log("printBitmap size: " + ImageSizeUtil.getSize(length.previewBitmap));
    if (length.printMode == 0) {
      BitmapUtil.processWithOpenCv(length.mContext, length.previewBitmap);
    }
    if (length.previewBitmap != null) {
      length.updatePrintSetting();
    }
  }
}
