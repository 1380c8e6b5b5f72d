/*
 * Draws a timetable grid of days+1 columns by lessons+1 rows and keeps the subject of each body
 * cell in cells, indexed [lesson][day]. A finished tap on a body cell moves the selection held in
 * currentDay and currentLesson. setcurrentText writes into whichever cell is selected, which is
 * the top-left body cell until the first tap. Subclasses choose the counts and the column width
 * through the package-private constructor.
 */
package com.caldalio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Timetable grid: a header row of weekdays, a first column of lesson numbers, and one cell per day
 * and lesson. A tap selects a cell; setcurrentText writes the subject picked in the tabs into it.
 * This one is the wide table (7 days, 8 lessons) that is printed turned by 90 degrees.
 */
public class ScheduleView0 extends View {
    /**
     * There are seven header labels, so days may be at most 7, or onDraw overruns this array.
     */
    private static final String[] WEEKDAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private final int days;
    private final int lessons;
    private final int cellWidth;
    private final int cellHeight = ConvertUtils.dp2px(40);
    private final String[][] cells;
    private int currentDay;
    private int currentLesson;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint();

    public ScheduleView0(Context context, AttributeSet attrs) {
        this(context, attrs, 7, 8, 64);
    }

    /**
     * The column width is given in dp and converted once, while the row height stays 40 dp for
     * every variant.
     */
    ScheduleView0(Context context, AttributeSet attrs, int days, int lessons, int cellWidthDp) {
        super(context, attrs);
        this.days = days;
        this.lessons = lessons;
        this.cellWidth = ConvertUtils.dp2px(cellWidthDp);
        cells = new String[lessons][days];
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ConvertUtils.sp2px(14));
        selectPaint.setColor(Color.LTGRAY);
    }

    /** The subject written in a cell (lesson and day counted from 0), or null. */
    public String getText(int lesson, int day) {
        return cells[lesson][day];
    }

    public void setcurrentText(String text) {
        cells[currentLesson][currentDay] = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The extra 2 px leaves room for the 2 px grid lines, which onDraw shifts right and down
        // by 1 px.
        setMeasuredDimension(cellWidth * (days + 1) + 2, cellHeight * (lessons + 1) + 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Cell 0 on each axis is the header, so 1 is subtracted. With 100 px cells, x = 250
            // gives column 1, the second day.
            int col = (int) (event.getX() / cellWidth) - 1;
            int row = (int) (event.getY() / cellHeight) - 1;
            // The header row and column cannot be selected.
            if (col >= 0 && col < days && row >= 0 && row < lessons) {
                currentDay = col;
                currentLesson = row;
                invalidate();
            }
        }
        // Returning true for every event keeps the gesture coming to this view, which it needs in
        // order to see ACTION_UP.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ascent is negative, so this is the offset from the baseline to the middle of the glyphs.
        // Subtracting it centres the text on the cell's midline.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        // The highlight is painted before the grid, so the lines and text stay on top of it.
        canvas.drawRect(cellWidth * (currentDay + 1), cellHeight * (currentLesson + 1),
                cellWidth * (currentDay + 2), cellHeight * (currentLesson + 2), selectPaint);
        for (int row = 0; row <= lessons; row++) {
            for (int col = 0; col <= days; col++) {
                String text;
                if (row == 0) {
                    text = col == 0 ? "" : WEEKDAYS[col - 1];
                } else if (col == 0) {
                    text = String.valueOf(row);
                } else {
                    text = cells[row - 1][col - 1];
                }
                canvas.drawRect(col * cellWidth + 1, row * cellHeight + 1, (col + 1) * cellWidth + 1, (row + 1) * cellHeight + 1, linePaint);
                if (text != null) {
                    canvas.drawText(text, col * cellWidth + cellWidth / 2f, row * cellHeight + cellHeight / 2f - textOffset, textPaint);
                }
            }
        }
    }
}
