/*
 * ImageView1 subclass used for plain bitmap elements. Its resize writes the new size back into the
 * owning ImageCanvas2's border rectangle and three of its corner handles.
 */
package com.e.label.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.e.label.views.ImageView1;

class BoundsImageView extends ImageView1 {
    final ImageCanvas2 canvas;

    BoundsImageView(ImageCanvas2 canvas, Context context, Bitmap bitmap, String tagId) {
        super(context,bitmap,tagId);
        this.canvas=canvas;
    }

    @Override
    public void resize(int height, int width) {
        canvas.borderRect= new RectF(-1,-1, width+1, height+1);
        canvas.topRightRect =new RectF(width - ImageCanvas2.handleSize, -ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, ImageCanvas2.handleSize);
        canvas.bottomRightRect = new RectF(width - ImageCanvas2.handleSize, height - ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, height + ImageCanvas2.handleSize);
        // This view also moves the bottom-left handle, which the other bounds views leave alone;
        // the top-left handle stays at the origin, since it does not depend on size.
        canvas.bottomLeftRect = new RectF(-ImageCanvas2.handleSize, height - ImageCanvas2.handleSize, ImageCanvas2.handleSize, height + ImageCanvas2.handleSize);
    }
}
