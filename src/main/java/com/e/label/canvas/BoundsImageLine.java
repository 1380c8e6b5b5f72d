/*
 * ImageLine subclass that, each time drawContent gets a new height and width, rebuilds its owning
 * ImageCanvas2's border and right-side handle rectangles, so the touch areas follow the drawn
 * line's size.
 */
package com.e.label.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.e.label.views.ImageLine;

class BoundsImageLine extends ImageLine {
    final ImageCanvas2 canvas;

    BoundsImageLine(ImageCanvas2 canvas, Context context, Bitmap bitmap, int strokeWidth) {
        super(context, bitmap, strokeWidth);
        this.canvas=canvas;
    }

    @Override
    public void drawContent(int height, int width) {
        // The border sits 1 px outside the content on every side: for width 200 and height 50 it
        // becomes (-1,-1,201,51).
        canvas.borderRect= new RectF(-1,-1, width+1, height+1);
        canvas.topRightRect =new RectF(width - ImageCanvas2.handleSize, -ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, ImageCanvas2.handleSize);
        canvas.bottomRightRect = new RectF(width - ImageCanvas2.handleSize, height - ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, height + ImageCanvas2.handleSize);
    }
}
