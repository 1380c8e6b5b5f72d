/*
 * A ViewGroup that holds a bitmap and a content string and draws the bitmap at its top-left
 * corner. Subclasses supply resize, which is called with the bitmap's height and width when a
 * bitmap is set through setImage(Bitmap).
 */
package com.e.label.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

public abstract class ImageView1 extends ViewGroup {

    private Bitmap bitmap;
    private String content;

    public ImageView1(Context context, Bitmap bitmap, String content) {
        super(context);

        setData(bitmap, content);
    }

    private void setData(Bitmap bitmap, String content) {
        this.bitmap = bitmap;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Places no children.
     */
    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }


    public abstract void resize(int height, int width);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Replaces the bitmap and content without calling resize; the context argument is not read.
     */
    public void setImage(Context context, Bitmap bitmap, String content) {
        setData(bitmap, content);
    }

    /**
     * The bitmap must be non-null, since its height and width are read for resize.
     */
    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        resize(bitmap.getHeight(), bitmap.getWidth());
    }



}
