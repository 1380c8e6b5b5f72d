/*
 * ImageView1 subclass whose resize does nothing, so the owning ImageCanvas2's border and handle
 * rectangles stay as setBitmap built them from the bitmap size.
 */
package com.e.label.canvas;

import android.content.Context;
import android.graphics.Bitmap;

import com.e.label.views.ImageView1;

class DefaultImageView extends ImageView1 {
    final ImageCanvas2 canvas;

    DefaultImageView(ImageCanvas2 canvas, Context context, Bitmap bitmap, String tagId) {
        super(context,bitmap,tagId);
        this.canvas=canvas;
    }

    @Override
    public void resize(int height, int width) {

    }
}
