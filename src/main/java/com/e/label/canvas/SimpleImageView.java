package com.e.label.canvas;

import android.content.Context;
import android.graphics.Bitmap;

import com.e.label.views.ImageView1;

/**
 * Image loaded from a file or assets path; resize leaves the canvas rects at their setBitmap
 * sizes.
 */
class SimpleImageView extends ImageView1 {
    final ImageCanvas2 canvas;

    SimpleImageView(ImageCanvas2 canvas, Context context, Bitmap bitmap, String filePath) {
        super(context,bitmap,filePath);
        this.canvas=canvas;
    }

    /**
     * No-op, so the handles match only the size set at construction.
     */
    @Override
    public void resize(int height, int width) {

    }
}
