/*
 * Lays out a TextView's text as vertical columns of square cells, one column per line of text,
 * with column 0 at the right edge. columns and cellSize are recomputed in both onMeasure and
 * onDraw, so the measured size and the drawing use the same split and the same cell.
 */
package com.caldalio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text written top to bottom, one character under the other; each line of the text is a column,
 * and columns run from right to left. Size, typeface and colour are the TextView's own.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private String[] columns() {
        // A limit of -1 keeps trailing empty strings, so text ending in a newline adds an empty
        // column.
        return getText().toString().split("\n", -1);
    }

    private float cellSize() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        // The cell is the wider of the line height and the width of a CJK glyph, which makes each
        // cell square.
        return Math.max(fm.descent - fm.ascent, getPaint().measureText("中"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String[] columns = columns();
        int longest = 0;
        for (String column : columns) {
            longest = Math.max(longest, column.length());
        }
        float cell = cellSize();
        int width = (int) Math.ceil(cell * columns.length) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(cell * longest) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        float cell = cellSize();
        float baseline = -paint.getFontMetrics().ascent;
        String[] columns = columns();
        for (int c = 0; c < columns.length; c++) {
            // Gives the centre of column c counted from the right. With width 130, right padding
            // 10 and cell 40, column 0 centres at 100 and column 1 at 60.
            float x = getWidth() - getPaddingRight() - cell * c - cell / 2;
            for (int i = 0; i < columns[c].length(); i++) {
                canvas.drawText(columns[c], i, i + 1, x, getPaddingTop() + cell * i + baseline, paint);
            }
        }
    }
}
