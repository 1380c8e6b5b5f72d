package com.caldalio.adapter;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.b.b_2;
import com.caldalio.activity.OcrBitmapUtils;

/**
 * Glide target that turns each loaded drawable into a thresholded bitmap stored on the owning
 * adapter; a later load replaces the earlier result.
 */
class FormulaBitmapTarget extends h_2<BitmapDrawable> {
    final FormulaAdapter owner;

    FormulaBitmapTarget(FormulaAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onResourceReady(BitmapDrawable bitmapDrawable, b_2<? super BitmapDrawable> transition) {
        // A null drawable leaves the previously stored bitmap untouched.
        if (bitmapDrawable != null) {
            owner.bitmap = OcrBitmapUtils.thresholdBitmap(owner.context, bitmapDrawable.getBitmap(), 21);
        }
    }
}
