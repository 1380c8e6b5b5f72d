/*
 * Glide delivers the loaded BitmapDrawable here, and its bitmap is forwarded to
 * ImageEditingActivity.showBitmap.
 */
package com.caldalio.activity.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands the loaded bitmap back to ImageEditingActivity.
 */
class ImageEditingBitmapTarget extends SimpleTarget<BitmapDrawable> {
  ImageEditingBitmapTarget(ImageEditingActivity imageEditingActivity) {
    activity=imageEditingActivity;
  }

  @Override
  public void onResourceReady(BitmapDrawable drawable, Transition<? super BitmapDrawable> transition) {
    // A null drawable is ignored, so showBitmap is not called for it and the activity keeps its
    // current state.
    if(drawable!=null) {

      Bitmap bitmap=drawable.getBitmap();
      activity.showBitmap(bitmap);
    }
  }

  private final ImageEditingActivity activity;
}
