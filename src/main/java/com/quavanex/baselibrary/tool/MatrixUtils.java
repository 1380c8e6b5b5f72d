/*
 * Transforms a rectangle by a Matrix and returns its axis-aligned bounds in a new RectF.
 */
package com.quavanex.baselibrary.tool;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Matrix工具
 */
public class MatrixUtils {

    /**
     * 矩形转换
     * @param rect
     * @param matrix
     * @return
     */
    public static RectF mapRect(RectF rect,Matrix matrix){
        RectF result = new RectF();
        // A null matrix returns the input object itself, not a copy.
        if(matrix == null)return rect;
        matrix.mapRect(result,rect);
        return result;
    }
}
