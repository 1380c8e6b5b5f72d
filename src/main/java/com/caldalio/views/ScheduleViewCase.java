/*
 * Draws an editable timetable as a 12-row by 6-column grid whose cell texts come from a flat
 * row-major label list, so cell (row, col) uses index row * 6 + col. onSizeChanged derives the
 * column width, and onDraw rebuilds every cell rectangle from it. It then strokes each cell, draws
 * a diagonal through the corner cell and the centred text, and finishes with an outer frame. A tap
 * stores the subject last given to setSubject in the tapped cell, except in the header row and
 * first column, and every touch event requests a redraw.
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

public class ScheduleViewCase extends View {

    private int viewWidth;
    private Paint gridPaint = new Paint(); // 画笔
    private Paint mediumTextPaint = new Paint();
    private Paint largeTextPaint = new Paint();
    private Paint smallTextPaint = new Paint();

    /**
     * 侧边距
     */
    private int padding;
    /**
     * 每个格子宽度，为（总宽度 - 两侧边距）/6
     */
    private int cellWidth;
    /**
     * 格子高度
     */
    private int cellHeight = ConvertUtils.dp2px(25);
    /**
     * 边框宽度
     */
    private int borderWidth = ConvertUtils.dp2px(1);
    /**
     * 表格所有格子矩形区域
     */
    private List<RectF> cellRects;

    /**
     * Holds 72 entries, one per cell: row 0 is the header row and column 0 holds the row names.
     * Arrays.asList gives a fixed-size list that still supports set, which is all setLabel needs.
     */
    private List<String> labels = Arrays.asList("", "星期一", "星期二", "星期三", "星期四", "星期五",
            "早读", "", "", "", "", "",
            "1上午", "", "", "", "", "",
            "2上午", "", "", "", "", "",
            "3上午", "", "", "", "", "",
            "4上午", "", "", "", "", "",
            "1下午", "", "", "", "", "",
            "2下午", "", "", "", "", "",
            "3下午", "", "", "", "", "",
            "4下午", "", "", "", "", "",
            "晚自习", "", "", "", "", "",
            "晚自习", "", "", "", "", "");

    private int touchX = 0;
    private int touchY = 0;
    /**
     * Starts empty, so tapping a cell before setSubject is called blanks that cell.
     */
    private String subject ="";
    public ScheduleViewCase(Context context, AttributeSet attrs) {
        super(context, attrs);
        cellRects = new ArrayList<>();
        padding = ConvertUtils.dp2px(4);
        initPaints();
    }

    private void initPaints() {
        gridPaint.setColor(Color.BLACK);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        gridPaint.setAntiAlias(true);

        largeTextPaint.setColor(Color.BLACK);
        largeTextPaint.setStyle(Paint.Style.FILL);
        largeTextPaint.setStrokeWidth(2);
        largeTextPaint.setAntiAlias(true);
        largeTextPaint.setTextSize(ConvertUtils.sp2px(12));
        largeTextPaint.setTextAlign(Paint.Align.CENTER);

        mediumTextPaint.setColor(Color.BLACK);
        mediumTextPaint.setStyle(Paint.Style.FILL);
        mediumTextPaint.setStrokeWidth(2);
        mediumTextPaint.setAntiAlias(true);
        mediumTextPaint.setTextSize(ConvertUtils.sp2px(10));
        mediumTextPaint.setTextAlign(Paint.Align.CENTER);

        smallTextPaint.setColor(Color.BLACK);
        smallTextPaint.setStyle(Paint.Style.FILL);
        smallTextPaint.setStrokeWidth(2);
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setTextSize(ConvertUtils.sp2px(8));
        smallTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private RectF getBorderRectF() {
        RectF rectF = new RectF();
        rectF.left = borderWidth;
        rectF.top = borderWidth;
        rectF.right = viewWidth - borderWidth;
        // The last row ends at 12 * cellHeight + 2 * padding, so one more padding leaves a margin
        // below it; with 25dp cells and 4dp padding the bottom is 300 + 12 - 1 = 311dp.
        rectF.bottom = cellHeight * 12 + padding * 3 - borderWidth;
        return rectF;
    }

    /**
     * Rows 0 to 5 are shifted down by one padding and rows 6 to 11 by two, which opens a
     * one-padding gap between the halves; row 6 starts at 6 * cellHeight + 2 * padding. Cells are
     * added in the same row-major order as the labels.
     */
    public void buildCells() {
        cellRects.clear();
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j < 6; j++) {
                RectF rectF = new RectF();
                int paddingTmp = padding;
                if(i>5){
                    paddingTmp = paddingTmp + paddingTmp;
                }
                rectF.left = cellWidth * j + padding;
                rectF.top = cellHeight * i + paddingTmp;
                rectF.right = cellWidth * (j + 1) + padding;
                rectF.bottom = cellHeight * (i + 1) + paddingTmp;
                cellRects.add(rectF);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so a new cellWidth takes effect; onTouchEvent hit-tests against
        // this list as of the last draw and finds it empty before the first.
        buildCells();
        RectF rectF;
        String text;
        Paint textPaint;
        for (int i = 0; i < cellRects.size(); i++) {
            rectF = cellRects.get(i);

            canvas.drawRect(rectF, gridPaint);

            if(i == 0){
                canvas.drawLine(rectF.left,rectF.top,rectF.right,rectF.bottom,gridPaint);
            }

            text = labels.get(i);
            // Labels under 5 characters use the 12sp paint, exactly 5 the 10sp paint, and 6 or
            // more the 8sp paint, the case that is also split over two lines.
            if (text.length() < 5) {
                textPaint = largeTextPaint;
            } else if (text.length() < 6) {
                textPaint = mediumTextPaint;
            } else {
                textPaint = smallTextPaint;
            }
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            /**
             * 文字的偏移量，使文本在格子中竖直居中显示
             * 通过textPaint.getFontMetrics计算出矩形区域的中间线位置，与文字所占的空间中间线位置的偏移值
             */
            float offsetY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float baseLine = rectF.centerY() + offsetY;
            if (text.length() < 6) {
                canvas.drawText(text, rectF.centerX(), baseLine, textPaint);
            } else { // 两行显示
                // The first line takes length / 2 characters rounded down, so a 7-character label
                // splits as 3 and 4; the baselines sit cellHeight / 4 above and below centre,
                // pulled inward by padding / 2, in integer division.
                int offset = text.length() / 2;
                String firstHalf = text.substring(0, offset);
                String secondHalf = text.substring(offset);
                float firstLineBaseLine = rectF.centerY() + offsetY - cellHeight / 4 + padding/2;
                canvas.drawText(firstHalf, rectF.centerX(), firstLineBaseLine, textPaint);
                float secondLineBaseLine = rectF.centerY() + offsetY + cellHeight / 4-padding/2;
                canvas.drawText(secondHalf, rectF.centerX(), secondLineBaseLine, textPaint);
            }
        }
        // 最后绘制外边框
        RectF borderRectF = getBorderRectF();
        canvas.drawRect(borderRectF, gridPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        // Integer division can leave up to 5 pixels unused at the right; with w = 1080 and
        // 12-pixel padding each column is 1056 / 6 = 176.
        cellWidth = (viewWidth - padding * 2) / 6;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:{
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE:{
                break;
            }

            // The hit test uses the down position, not the up one; RectF.contains excludes right
            // and bottom edges, so a point on a shared edge hits only one cell.
            case MotionEvent.ACTION_UP:{
                int tmpX = (int) (event.getX() - touchX);
                int tmpY = (int) (event.getY() - touchY);

                // A tap counts only when the finger moved less than 10 pixels along each axis, in
                // either direction.
                if(cellRects != null && cellRects.size() > 0 && Math.abs(tmpX) < 10 && Math.abs(tmpY) < 10){
                    RectF rectF;
                    for (int i = 0; i < cellRects.size(); i++) {
                        rectF = cellRects.get(i);
                        if(rectF.contains(touchX,touchY)){
                            setLabel(subject,i);

                        }
                    }
                }
                break;
            }
        }
        // Returning true for ACTION_DOWN keeps the later MOVE and UP events of the gesture coming
        // to this view; the redraw runs on every event, moves included.
        invalidate();
        return true;
    }

    public void setSubject(String subject){
        this.subject = subject;
    }

    /**
     * Ignores indexes below 6 (the header row) and any index in column 0, so those labels never
     * change; index 12 is row 2, column 0 and is skipped, while 13 is stored.
     */
    private void setLabel(String text,int index){
        if(index < 6){
            return;
        }
        int row = index/6;
        int col = index%6;

        if(row > 0 && col == 0 ){
            return;
        }

        labels.set(index,text);
    }
}
