package com.caldalio.views.cusexcel;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Table item of a tag canvas: the label editor's table drawn over the bitmap, starting as the
 * font panel's default grid (3 columns, 3 rows, 2 px lines).
 */
public class TableView extends com.e.label.views.TableView {

    public TableView(Context context, Bitmap bitmap) {
        // The last argument is passed as false. The grid values match the class comment, so change
        // both together.
        super(context, bitmap, 3, 3, 2, false);
    }

    /** ImageCanvas keeps the frame it took from the bitmap, so there is nothing to resize. */
    @Override
    public void resize(float w, float h) {
    }
}
