/*
 * Background task that scales a source bitmap to the label width, splits it into pieces kept on
 * PrintActivitySubject, saves them and rejoins them; on the UI thread it thresholds the joined
 * image, shows its estimated length and previews it.
 */
package com.caldalio.activity.device;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ImageStorageUtils;

class PrintActivitySubjectBitmapTask extends AsyncTask<Void, Bitmap, Bitmap> {
  final PrintActivitySubject subject;

  final Bitmap bitmap;

  PrintActivitySubjectBitmapTask(PrintActivitySubject subjectParam, Bitmap bitmapParam) {
    this.subject = subjectParam;
    this.bitmap = bitmapParam;
  }

  @SuppressLint("StaticFieldLeak")
  @Override
  protected Bitmap doInBackground(Void... voids) {

    // With a null source nothing is rebuilt, and whatever subject.bitmap already holds is
    // returned.
    if (bitmap != null) {
      double streamRatio = DeviceMetrics.getLabelHeight(subject.mContext);
      // Piece width is pieceWidth times the label ratio, truncated, and height keeps the aspect
      // ratio; for example, pieceWidth 384 and ratio 1.5 give 576, so an 800x1600 source becomes
      // 576x1152.
      int pieceW = (int) (subject.pieceWidth * streamRatio);

      int pieceH = (int) (bitmap.getHeight() / (double) bitmap.getWidth() * pieceW);

      Bitmap zoomBitmap = ImageUtils.scale(bitmap, pieceW, pieceH);  //压缩原图片
      ImageStorageUtils.saveTempBitmap(subject.mContext, zoomBitmap);

      subject.pieces = subject.splitBitmap(pieceH, pieceW, zoomBitmap);
      for (int i = 0; i < subject.pieces.size(); i++) {
        ImageStorageUtils.saveNumberedBitmap(subject.mContext, subject.pieces.get(i), i);
      }
      // The source is recycled only after scaling, so it must not be used again afterwards.
      bitmap.recycle();

      //拼接
      subject.bitmap = BitmapUtil.concatenateVertically(subject.pieces, false);//拼接后的图
    }
    return subject.bitmap;
  }

  @Override
  protected void onPostExecute(Bitmap bitmap) {
    // If the activity is gone, the task returns before touching its dialog or views.
    if (!ActivityUtils.isActivityAlive(subject.mContext)) {
      return;
    }
    subject.hideLoadingDialog();
    if (bitmap == null) {
      return;
    }
    subject.bitmap = bitmap;
    subject.bitmap = OcrBitmapUtils.thresholdBitmap(subject.mContext, subject.bitmap, 21);

    // Length is measured on the thresholded image before it is fitted to page width.
    subject.bitmapLength = DeviceMetrics.getScaledLabelHeight(subject.mContext, subject.bitmap);
    DeviceMetrics.showEstimatedLength(subject.tvNearLength, subject.bitmapLength);

    subject.bitmap = BitmapUtil.fitToPageWidth(subject.bitmap);
    if (subject.image_view != null && subject.bitmap != null) {
      subject.image_view.setImageBitmap(subject.bitmap);
    }
    bitmap.recycle();
  }
}
