/*
 * Glide target that, when a BitmapDrawable arrives, runs its bitmap through
 * OcrBitmapUtils.thresholdBitmap with the owning FormulaAdapter's context and a fixed 21, and
 * stores the result in that adapter's public bitmap field.
 */
package com.caldalio.adapter;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caldalio.activity.OcrBitmapUtils;

class FormulaBitmapTarget extends SimpleTarget<BitmapDrawable> {
    final FormulaAdapter owner;

    FormulaBitmapTarget(FormulaAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onResourceReady(BitmapDrawable bitmapDrawable, Transition<? super BitmapDrawable> transition) {
        // A null resource leaves the adapter's previous bitmap in place.
        if (bitmapDrawable != null) {
            owner.bitmap = OcrBitmapUtils.thresholdBitmap(owner.context, bitmapDrawable.getBitmap(), 21);
        }
    }
}
