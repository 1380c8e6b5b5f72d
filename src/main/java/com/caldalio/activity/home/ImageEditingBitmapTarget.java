package com.caldalio.activity.home;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.b.b_2;

/**
 * Glide target that hands the loaded bitmap back to ImageEditingActivity through its synthetic
 * accessor.
 */
class ImageEditingBitmapTarget extends h_2<BitmapDrawable> {
  ImageEditingBitmapTarget(ImageEditingActivity imageEditingActivity) {
    activity=imageEditingActivity;
  }

  @Override
  public void onResourceReady(BitmapDrawable drawable, b_2 transition) {
    // A null drawable is ignored, so the activity is never called with a missing bitmap.
    if(drawable!=null) {

      Bitmap bitmap=drawable.getBitmap();
      ImageEditingActivity.access$2300(activity,bitmap);
    }
  }

  private final ImageEditingActivity activity;
}
