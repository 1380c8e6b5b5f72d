/*
 * Prints one bitmap from ImageEditingActivity.bitmapLists, picked by the position given at
 * construction, then submits an edit record.
 */
package com.caldalio.activity.home;

import android.graphics.Bitmap;

import com.caldalio.print.PrintManager;

class ImageEditingBitmapRunnable implements Runnable {
  ImageEditingBitmapRunnable(ImageEditingActivity imageEditingActivity, int position) {
    activity=imageEditingActivity;
    this.position=position;
  }

  @Override
  public void run() {
    Bitmap bitmap=activity.bitmapLists.get(position);
    // A null entry skips both the print and the record. A position outside the list makes get
    // throw.
    if(bitmap!=null) {
      PrintManager.printBitmap(activity.mContext,bitmap,0);
      // The activity's length is cast to int before it is submitted.
      activity.submitEditRecord((int)activity.length);
    }
  }

  private final ImageEditingActivity activity;

  private final int position;
}
