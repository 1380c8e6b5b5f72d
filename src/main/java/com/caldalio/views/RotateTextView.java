/*
 * Measures a TextView with the two measure specs swapped and draws its layout a quarter turn
 * clockwise.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView turned a quarter turn clockwise, for banners printed along the paper: measured with
 * width and height swapped, drawn rotated by 90 degrees.
 */
public class RotateTextView extends AppCompatTextView {

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Swaps the measured size back, so a layout measured 200 wide and 40 tall takes 40 by 200
        // on screen.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // Moving to the right edge before turning makes the layout's top edge run down the view's
        // right side.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        // The layout is drawn directly, because super.onDraw would draw it unrotated.
        getLayout().draw(canvas);
        canvas.restore();
    }
}
