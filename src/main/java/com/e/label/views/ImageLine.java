/*
 * Abstract view that draws a black horizontal line across its width at half its height, taking its
 * starting size from a bitmap's dimensions. Subclasses supply drawContent, which runs on every
 * draw just before the line is stroked. The stroke width steps by one pixel per call, and setSize
 * lengthens or shortens the line by a delta.
 */
package com.e.label.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class ImageLine extends View {
    private final Paint paint = new Paint();
    private int strokeWidth;
    private int width;
    private final int height;

    public ImageLine(Context context, Bitmap bitmap, int strokeWidth) {
        super(context);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.strokeWidth = strokeWidth;
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(this.strokeWidth);
    }

    /**
     * There is no bounds check; each call moves the stroke by exactly one pixel and requests a
     * redraw.
     */
    public void increaseStrokeWidth() {
            strokeWidth++;
            paint.setStrokeWidth(strokeWidth);
            invalidate();
    }

    public void decreaseStrokeWidth() {
            strokeWidth--;
            paint.setStrokeWidth(strokeWidth);
            invalidate();
    }

    public int getLineStrokeWidth() {
        return strokeWidth;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(height, width);
        paint.setStyle(Paint.Style.STROKE);
        // height / 2 is integer division: a height of 11 puts the line at y = 5.
        canvas.drawLine(0, height / 2, width, height / 2, paint);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Adds a delta to the current length without requesting a redraw, so the caller must
     * invalidate; the scale drag passes per-event increments.
     */
    public void setSize(float size) {
            this.width += size;
    }

    public abstract void drawContent(int height, int width);
}
