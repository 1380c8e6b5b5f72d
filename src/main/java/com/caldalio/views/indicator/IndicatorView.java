/*
 * Draws a horizontal row of filled circles centred in the view, with the circle at selectedIndex
 * in activeColor and all others in inactiveColor. onMeasure stores the measured size in viewWidth
 * and viewHeight, which onDraw uses to centre the row. The count, radius and spacing setters
 * compare the new content width against viewWidth to choose between a new layout pass and a plain
 * redraw.
 */
package com.caldalio.views.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private int viewHeight;
    private int viewWidth;

    private int dotCount = 3;
    private float dotRadius = 10;
    private int selectedIndex = 0;
    private float dotSpace = 10;
    private int inactiveColor = 0xff888888;
    private int activeColor = 0xff000000;
    /**
     * Only read or written in this declaration.
     */
    private int spare = 0;

    private Paint paint;

    public IndicatorView(Context context) {
        super(context);
        initPaint(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private int measureWidth(int widthMeasureSpec) {
        int width;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            width = specSize;
        } else {
            // Without an exact size the view wraps its dots: diameter times count plus a gap
            // between each pair, e.g. radius 10, 3 dots and spacing 10 give 20*3 + 2*10 = 80.
            width = (int) (dotRadius * 2 * dotCount + (dotCount - 1) * dotSpace);
        }

        return width;
    }

    private int measureHeight(int heightMeasureSpec) {
        int height;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            height = specSize;
        } else {
            // Wrapped height is one dot diameter.
            height = (int) (dotRadius * 2);
        }

        return height;
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float totalWidth = dotRadius * 2 * dotCount + (dotCount - 1) * dotSpace;
        // Centres the row horizontally, e.g. width 200 and content 80 give startLeft 60; a
        // negative result occurs when the content is wider than the view.
        int startLeft = (int) ((viewWidth - totalWidth) / 2f);
        int startTop = (int) ((viewHeight - dotRadius * 2) / 2f);

        for (int i = 0; i < dotCount; i++) {
            // A selectedIndex outside 0..dotCount-1 leaves every dot inactive.
            if (i == selectedIndex) {
                paint.setColor(activeColor);
            } else {
                paint.setColor(inactiveColor);
            }

            // Centre x of dot i is startLeft plus (2i+1) radii plus i gaps, e.g. i=1 with
            // startLeft 60, radius 10 and gap 10 gives 60+30+10 = 100.
            canvas.drawCircle(startLeft + dotRadius * (2 * i + 1) + (i * dotSpace),
                    startTop + dotRadius, dotRadius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Kept in fields because onDraw and the setters read them after measuring.
        viewWidth = measureWidth(widthMeasureSpec);
        viewHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setColor(int inactiveColor, int activeColor) {
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
        invalidate();
    }

    public void setCount(int count) {
        this.dotCount = count;

        // A layout pass is requested only when the enlarged row no longer fits the measured width;
        // otherwise a redraw is enough because onDraw re-centres the row. Before the first measure
        // viewWidth is 0, so any positive content width requests layout.
        if (viewWidth < dotRadius * 2 * dotCount + (dotCount - 1) * dotSpace) {
            requestLayout();
        } else {
            invalidate();
        }
    }

    public void setRadius(float radius) {
        dotRadius = radius;

        if (viewWidth < dotRadius * 2 * dotCount + (dotCount - 1) * dotSpace) {
            requestLayout();
        } else {
            invalidate();
        }
    }

    public void setSelected(int selected) {
        this.selectedIndex = selected;
        invalidate();
    }

    public void setSpace(float space) {
        dotSpace = space;

        if (viewWidth < dotRadius * 2 * dotCount + (dotCount - 1) * dotSpace) {
            requestLayout();
        } else {
            invalidate();
        }
    }
}
