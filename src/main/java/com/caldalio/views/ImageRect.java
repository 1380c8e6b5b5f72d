/*
 * A view that draws a black rectangle the size of the bitmap it was built with, starting at its
 * own origin, either outlined or filled. Only the bitmap's width and height are kept. The outline
 * width changes in steps of 5 through increaseStroke and decreaseStroke, and each of them triggers
 * a redraw.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ImageRect extends View {
    private final Paint paint = new Paint();
    private final int bitmapWidth;
    private final int bitmapHeight;
    private int strokeWidth = 3;
    private boolean fill;

    public ImageRect(final Context context, final Bitmap bitmap) {
        super(context);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(strokeWidth);
    }

    public void increaseStroke(){
        strokeWidth+=5;
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public boolean isFill(){
        return fill;
    }

    public void decreaseStroke(){
        strokeWidth -=5;
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public int getLineStrokeWidth(){
        return strokeWidth;
    }

    /**
     * The view has no children, so there is nothing to lay out.
     */
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The style is chosen from fill at each draw, so setFill only needs to invalidate.
        if(fill){
            paint.setStyle(Paint.Style.FILL);
        }else{
            paint.setStyle(Paint.Style.STROKE);
        }
        canvas.drawRect(new Rect(0,0,bitmapWidth,bitmapHeight),paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setFill(boolean fill){
        this.fill = fill;
        invalidate();
    }
}
