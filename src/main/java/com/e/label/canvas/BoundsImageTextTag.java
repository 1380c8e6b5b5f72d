/*
 * ImageTextTag subclass whose resize replaces the owning ImageCanvas2's border, top-right and
 * bottom-right handle rectangles, so the text tag's hit areas follow its new size.
 */
package com.e.label.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.e.label.views.ImageTextTag;

class BoundsImageTextTag extends ImageTextTag {
    final ImageCanvas2 canvas;

    BoundsImageTextTag(ImageCanvas2 canvas, Context context, Bitmap bitmap, String content) {
        super(context, bitmap, content);
        this.canvas=canvas;
    }

    @Override
    public void resize(int height, int width) {
        // Arguments come height first, then width; swapping them would mirror the rectangles.
        // topLeftRect, bottomLeftRect, bottomRect and rightRect keep the values setBitmap gave
        // them.
        canvas.borderRect= new RectF(-1,-1, width+1, height+1);
        canvas.topRightRect =new RectF(width - ImageCanvas2.handleSize, -ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, ImageCanvas2.handleSize);
        canvas.bottomRightRect = new RectF(width - ImageCanvas2.handleSize, height - ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, height + ImageCanvas2.handleSize);
    }
}
