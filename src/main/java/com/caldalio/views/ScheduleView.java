/*
 * Draws an editable timetable grid of 9 rows by 6 columns: a header row of weekday names, then
 * eight period rows whose first cell holds the period name. onSizeChanged derives the column width
 * from the view width. onDraw rebuilds the cell rectangles from it and draws each cell's text from
 * labels. A tap writes the current subject, set by setSubject, into the tapped cell, and the view
 * then redraws.
 */
package com.caldalio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScheduleView extends View {
    private int viewWidth;
    private Paint linePaint = new Paint();
    private Paint textPaint = new Paint();
    private int cellHeight = ConvertUtils.dp2px(25); //格子的高度
    private int cellWidth;  //在onSizeChanged之后，会被设置成正确的值
    private int padding = ConvertUtils.dp2px(4);
    private int borderInset = ConvertUtils.dp2px(1);  //在rect的边缘留一点点距离
    /**
     * cells and labels share indices, with index = row*6 + col.
     */
    private List<RectF> cells = new ArrayList<>();
    /**
     * There are 54 entries, one per cell, in row order. Arrays.asList gives a fixed-size list, so
     * setLabel may replace entries but none may be added or removed.
     */
    private List<String> labels = Arrays.asList("", "星期一", "星期二", "星期三", "星期四", "星期五",
            "第一节", "", "", "", "", "",
            "第二节", "", "", "", "", "",
            "第三节", "", "", "", "", "",
            "第四节", "", "", "", "", "",
            "第五节", "", "", "", "", "",
            "第六节", "", "", "", "", "",
            "第七节", "", "", "", "", "",
            "第八节", "", "", "", "", "");

    public ScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);   //设置空心
        linePaint.setStrokeWidth(ConvertUtils.dp2px(1)); //设置线宽
        linePaint.setAntiAlias(true);  //消除锯齿

        textPaint.setColor(Color.RED);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(2);
        textPaint.setAntiAlias(true);  //消除锯齿
        textPaint.setTextSize(ConvertUtils.sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private RectF getBorderRectF() {
        RectF borderRectF = new RectF();
        borderRectF.left = borderInset;
        borderRectF.top = borderInset;
        borderRectF.right = viewWidth - borderInset;
        // The bottom sits just past the last row: nine cell heights, the top padding, the extra
        // gap after row five, and one more padding below.
        borderRectF.bottom = cellHeight * 9 + padding * 3 - borderInset;
        return borderRectF;
    }

    /**
     * 根据位置计算格子位置
     */
    public void buildCells() {
        // Before onSizeChanged, cellWidth is 0 and every cell has zero width. For example, with a
        // padding of 12 px and a cellWidth of 176, column 2 spans 364 to 540.
        cells.clear();

        for (int row = 0; row < 9; row++) {
            for (int col = 0; col < 6; col++) {
                RectF rectF = new RectF();
                int spaceTop = padding;
                if (row > 4) {
                    spaceTop += padding; //从第六行开始多加一个间距
                }
                rectF.left = cellWidth * col + padding;
                rectF.top = cellHeight * row + spaceTop;
                rectF.right = cellWidth * (col + 1) + padding;
                rectF.bottom = cellHeight * (row + 1) + spaceTop;
                cells.add(rectF);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Cells are rebuilt on every draw so they follow the current cellWidth.
        buildCells();

        for (int i = 0; i < cells.size(); i++) {
            RectF rectF = cells.get(i);
            canvas.drawRect(rectF, linePaint);
            if (i == 0) {
                //在第一个画个斜线
                canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, linePaint);
            }

            String labelText = labels.get(i);
            Paint labelPaint = textPaint;
            if (labelText.length() < 5) {
                labelPaint = textPaint;
            }
            float baseline = rectF.centerY();
            Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
            // Shifts the baseline so the glyph box is centred on centerY: half the font height
            // minus the descent below the baseline.
            float offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            baseline += offset;
            // Labels of six or more characters are split in half (seven characters become 3 and
            // 4). Each half is drawn a quarter cell above or below the centre, pulled in by half a
            // padding.
            if (labelText.length() < 6) {
                canvas.drawText(labelText, rectF.centerX(), baseline, labelPaint);
            } else {
                //当名字长度大于5，分为两行绘制
                int len = labelText.length() / 2;
                String str1 = labelText.substring(0, len);
                String str2 = labelText.substring(len);
                baseline = rectF.centerY() + offset - cellHeight / 4 + padding / 2;
                canvas.drawText(str1, rectF.centerX(), baseline, labelPaint);
                baseline = rectF.centerY() + offset + cellHeight / 4 - padding / 2;
                canvas.drawText(str2, rectF.centerX(), baseline, labelPaint);
            }
        }

        canvas.drawRect(getBorderRectF(), linePaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // Integer division spreads the width minus both side paddings over six columns; for
        // example, 1080 px with 12 px padding gives 176.
        cellWidth = (viewWidth - padding * 2) / 6;
    }

    private int touchX = 0;
    private int touchY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //按下
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int dx = Math.abs((int) (event.getX() - touchX));
                int dy = Math.abs((int) (event.getY() - touchY));
                if (cells != null && cells.size() > 0) {
                    // It counts as a tap only if the finger moved under 10 px on each axis; the
                    // cell is found from the down position, not the up position.
                    if (dx < 10 && dy < 10) {
                        for (int i = 0; i < cells.size(); i++) {
                            RectF rectF = cells.get(i);
                            if (rectF.contains(touchX, touchY)) {
                                setLabel(subject, i);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        //重绘以显示修改后的labels
        invalidate();
        return true;
    }

    /**
     * Written into tapped cells. It stays empty until setSubject is called, so an earlier tap
     * clears the cell.
     */
    private String subject = "";

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Indices 0–5 are the header row, and column 0 of the other rows holds a period name; both are
     * left unchanged. For example, index 13 is row 2, column 1 and is replaced.
     */
    private void setLabel(String label, int index) {
        if (index < 6) {
            return;   //不让他修改标题
        }
        int row = index / 6;
        int col = index % 6;
        if (row > 0 && col == 0) {
            return;    //不修改每节的标题
        }
        labels.set(index, label);
    }

}
