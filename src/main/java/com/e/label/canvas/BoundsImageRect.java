/*
 * ImageRect subclass that, on each drawContent call, rewrites the owning ImageCanvas2's border,
 * top-right and bottom-right handle rectangles from the float height and width it receives.
 */
package com.e.label.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.e.label.views.ImageRect;

class BoundsImageRect extends ImageRect {
    final ImageCanvas2 canvas;

    BoundsImageRect(ImageCanvas2 canvas, Context context, Bitmap bitmap, int strokeWidth, boolean isFilled) {
        super(context, bitmap, strokeWidth, isFilled);
        this.canvas=canvas;
    }

    @Override
    public void drawContent(float height, float width) {
        canvas.borderRect= new RectF(-1,-1, width+1, height+1);
        // Each handle is a square of side 2*handleSize centred on its corner. With handleSize 40
        // and width 200, the top-right one spans x 160..240 and y -40..40.
        canvas.topRightRect =new RectF(width - ImageCanvas2.handleSize, -ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, ImageCanvas2.handleSize);
        canvas.bottomRightRect = new RectF(width - ImageCanvas2.handleSize, height - ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, height + ImageCanvas2.handleSize);
    }
}
