/*
 * Glide target that receives a loaded image for PrintActivity, thresholds it, fits it to page
 * width as the source bitmap, then runs processBitmap and shows the result.
 */
package com.caldalio.activity.device;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.utils.BitmapUtil;

class PrintActivityImageTarget extends SimpleTarget<BitmapDrawable> {
  final PrintActivity activity;
  PrintActivityImageTarget(PrintActivity activityParam) {
    this.activity = activityParam;
  }


  @Override
  public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
    if (resource != null) {
      // The fitted bitmap on the next line replaces this thresholded one in sourceBitmap, so only
      // the fitted version is kept.
      activity.sourceBitmap = OcrBitmapUtils.thresholdBitmap(activity.mContext, resource.getBitmap(), 21);
      activity.sourceBitmap = BitmapUtil.fitToPageWidth(activity.sourceBitmap);

      // cachedBitmapW is fitted again from the already fitted source, not from the raw loaded
      // image.
      activity.cachedBitmapW = BitmapUtil.fitToPageWidth(activity.sourceBitmap);
      if (activity.sourceBitmap != null) {
        // processBitmap runs before the image is shown.
        activity.processBitmap();
        activity.image_view.setImageBitmap(activity.sourceBitmap);
      }
    }
  }
}
