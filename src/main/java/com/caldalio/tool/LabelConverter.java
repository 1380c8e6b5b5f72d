package com.caldalio.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.caldalio.entity.DraftNetResult;
import com.e.label.canvas.ImageCanvas2;

/**
 * Rebuilds a label item from a saved draft item and its downloaded picture. The item comes back as
 * a picture (type 0): the saved picture already shows its text, table or shape.
 */
public class LabelConverter {

    public static ImageCanvas2 fromDraft(Context context, DraftNetResult.DataBean.ListBean bean, Bitmap bitmap) {
        // Either input missing gives null, not a partly built item.
        if (bean == null || bitmap == null) {
            return null;
        }
        ImageCanvas2 label = new ImageCanvas2(bitmap, context);
        label.centerX = bean.getCenterX();
        label.centerY = bean.getCenterY();
        label.width = bean.getWidth();
        label.height = bean.getHeight();
        label.marginLeft = bean.getMarginLeft();
        label.marginTop = bean.getMarginTop();
        // "Matrix{[a, b, c][d, e, f][g, h, i]}" -> nine values.
        String[] values = bean.getMatrixString().replace("Matrix{[", "").replace("]}", "").replace("][", ",").split(",");
        // Fewer than nine values leave the remaining entries at 0. Extra values are ignored.
        float[] floats = new float[9];
        for (int i = 0; i < floats.length && i < values.length; i++) {
            // The leading spaces left by split are fine, since parseFloat trims whitespace. A
            // non-number throws NumberFormatException.
            floats[i] = Float.parseFloat(values[i]);
        }
        Matrix matrix = new Matrix();
        matrix.setValues(floats);
        label.matrix = matrix;
        return label;
    }
}
