/*
 * Glide target that stores the loaded bitmap on OcrEditActivity before calling decodeBitmap. A
 * null drawable leaves both the field and the decode untouched.
 */
package com.caldalio.activity.home.error;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class OcrEditImageTarget extends SimpleTarget<BitmapDrawable> {
    final OcrEditActivity activity;

    OcrEditImageTarget(OcrEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(BitmapDrawable bitmapDrawable, Transition<? super BitmapDrawable> transition) {
        if (bitmapDrawable != null) {
            this.activity.bitmap = bitmapDrawable.getBitmap();
            this.activity.decodeBitmap();
        }
    }
}
