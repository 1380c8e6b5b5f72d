/*
 * Abstract view group that holds a bitmap and a content string and paints the bitmap at its
 * top-left corner; its layout places no children. setImage(Bitmap) reports the new height and
 * width through heightChange. setImage with a context only replaces the stored values.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

public abstract class ImageView1 extends ViewGroup {
    private Bitmap bitmap;
    private String content;

    public ImageView1(Context context, Bitmap bitmap, String content) {
        super(context);
        init(bitmap, content);
    }

    private void init(Bitmap bitmap, String content) {
        this.bitmap = bitmap;
        this.content = content;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public String getContent() {
        return content;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    public abstract void heightChange(int heigt, int width);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setImage(Context context, Bitmap bitmap, String content) {
        init(bitmap, content);
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The bitmap must be non-null because its size is read at once; height is passed before
        // width.
        heightChange(bitmap.getHeight(), bitmap.getWidth());
    }
}
