/*
 * Mutable set of four float insets, left, top, right and bottom, each with a getter and setter.
 * All start at 0, and no value is checked, so negative insets are stored as given.
 */
package com.e.label.canvas;

public class PaddingBox {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }
}
