/*
 * Abstract view that draws a black rectangle from its origin to a width and height first taken
 * from a bitmap, either outlined or filled. Subclasses supply drawContent, called on every draw
 * before the rectangle. The stroke width steps by one pixel per call, and setChangeSize grows or
 * shrinks both sides by deltas.
 */
package com.e.label.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public abstract class ImageRect extends View {
    private final Paint paint = new Paint();
    private boolean filled;
    private int strokeWidth;
    private int width;
    private int height;

    /**
     * Only the bitmap's dimensions are kept; its pixels are never drawn by this class.
     */
    public ImageRect(Context context, Bitmap bitmap, int strokeWidth, boolean filled) {
        super(context);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.strokeWidth = strokeWidth;
        this.filled = filled;
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(this.strokeWidth);
    }

    /**
     * There is no bounds check; each call changes the stroke by exactly one pixel and redraws.
     */
    public void increaseStrokeWidth() {
        strokeWidth++;
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public boolean isFilled() {
        return filled;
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
        // The paint style is chosen afresh on every draw, so a setFill change takes effect on the
        // next frame.
        drawContent(height, width);
        Rect mList = new Rect(0, 0, width, height);
        if (filled) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        canvas.drawRect(mList, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Adds deltas to both sides without redrawing: 100×50 with (10,-5) becomes 110×45. The drag
     * handler calls it with per-event increments.
     */
    public void setChangeSize(float width, float height) {
        this.width += width;
        this.height += height;
    }

    public void setFill(boolean isFill) {
        filled = isFill;
        invalidate();
    }

    public abstract void drawContent(float Height, float Width);
}
