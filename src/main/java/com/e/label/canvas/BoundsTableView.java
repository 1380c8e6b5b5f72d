/*
 * TableView subclass whose resize rebuilds the owning ImageCanvas2's border, top-right and
 * bottom-right handle rectangles from the float height and width of the table.
 */
package com.e.label.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.e.label.views.TableView;

class BoundsTableView extends TableView {
    final ImageCanvas2 canvas;

    BoundsTableView(ImageCanvas2 canvas, Context context, Bitmap bitmap, int minRow, int minCol, int letterWidth, boolean isValueRandom) {
        super(context, bitmap, minRow, minCol, letterWidth, isValueRandom);
        this.canvas=canvas;
    }

    @Override
    public void resize(float height, float width) {
        // Only these three rectangles are replaced. The top-left, bottom-left, bottom and right
        // handles keep setBitmap's values, which came from the starting bitmap size.
        canvas.borderRect= new RectF(-1,-1, width+1, height+1);
        canvas.topRightRect =new RectF(width - ImageCanvas2.handleSize, -ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, ImageCanvas2.handleSize);
        canvas.bottomRightRect = new RectF(width - ImageCanvas2.handleSize, height - ImageCanvas2.handleSize, width + ImageCanvas2.handleSize, height + ImageCanvas2.handleSize);
    }
}
