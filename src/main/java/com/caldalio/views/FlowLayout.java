/*
 * Arranges visible children left to right in wrapping rows, like words in a paragraph. onMeasure
 * measures each child, groups the children into FlowRow objects held in rows, and sizes the layout
 * to the sum of the row heights. onLayout then walks the same rows and asks each row to place its
 * views, so it relies on the rows built by the latest measure pass. Gaps between items and between
 * rows come from the two spacing fields, both in pixels.
 */
package com.caldalio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt on every measure pass and read by onLayout; it holds only the children that were not
     * GONE at measure time.
     */
    private List<FlowRow> rows = new ArrayList<>();
    private FlowRow currentRow;

    // 水平间距
    private int horizontalSpacing = ConvertUtils.dp2px(10.0F);
    // 垂直间距
    private int verticalSpacing = ConvertUtils.dp2px(10.0F);

    /**
     * One line of children; usedWidth grows as views are added, and maxHeight tracks the tallest
     * view, which sets the row's height.
     */
    class FlowRow {
        // 包括间距在内的已用宽度
        private float usedWidth;
        private float maxHeight;

        private float maxWidth;
        // 水平间距
        private float horizontalSpacing;
        private List<View> views = new ArrayList<>();

        public FlowRow(int maxWidth, int horizontalSpacing) {
            this.maxWidth = maxWidth;
            this.horizontalSpacing = horizontalSpacing;
        }

        public boolean fits(View iv) {
            if (views.size() == 0) {
                // The first view is always accepted, so even a view wider than the row gets a row
                // of its own.
                return true;
            }
            int sw = iv.getMeasuredWidth();
            // A view fits when the spacing plus its width stays within maxWidth; with contentWidth
            // 300, spacing 10 and 210 already used, a 100-wide view would need 320 and so starts a
            // new row.
            return !(usedWidth + horizontalSpacing + sw > maxWidth);
        }

        public void addView(View iv) {
            int count = views.size();
            int sw = iv.getMeasuredWidth();
            int sh = iv.getMeasuredHeight();
            if (count == 0) {
                // A lone view wider than the row counts as exactly maxWidth, so the first entry
                // never pushes usedWidth past the row width.
                usedWidth = sw > maxWidth ? maxWidth : sw;
                maxHeight = sh;
            } else {
                usedWidth = usedWidth + horizontalSpacing + sw;
                maxHeight = maxHeight < sh ? sh : maxHeight;
            }
            views.add(iv);
        }

        public void layoutViews(int x, int y) {
            int count = views.size();
            // 剩余空间
            float remainingWidth = 0;
            // 剩余空间平均分到每个view
            if (maxWidth > usedWidth) {
                // Leftover width per view, e.g. (300 - 210) / 2 = 45; it only decides below
                // whether the views are remeasured, and x still advances by each view's own width
                // plus spacing.
                remainingWidth = (maxWidth - usedWidth) / count;
            }
            for (int i = 0; i < count; i++) {
                View iv = views.get(i);
                int w = iv.getMeasuredWidth();
                int h = iv.getMeasuredHeight();
                // 有剩余空间时按精确尺寸重新测量
                if (remainingWidth != 0) {
                    iv.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                    w = iv.getMeasuredWidth();
                    h = iv.getMeasuredHeight();
                }
                // 居中
                int cy = (int) (y + (maxHeight - h) / 2f + 0.5f);
                // cy centers the view vertically in the row, rounded to the nearest pixel: with
                // maxHeight 40 and height 30 the view starts 5 px below y.
                iv.layout(x, cy, x + w, cy + h);
                x = (int) (x + (w + horizontalSpacing));
            }
        }
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < rows.size(); i++) {
            FlowRow row = rows.get(i);
            row.layoutViews(x, y);
            // Rows stack downward, and each one advances y by its tallest child plus
            // verticalSpacing.
            y = (int) (y + row.maxHeight + verticalSpacing);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clearing first stops rows from piling up across repeated measure passes.
        rows.clear();
        currentRow = null;
        // The width is taken from the spec's size whatever its mode, and children wrap against
        // that width minus the horizontal padding.
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = selfWidth - getPaddingLeft() - getPaddingRight();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (currentRow == null) {
                currentRow = new FlowRow(contentWidth, horizontalSpacing);
                rows.add(currentRow);
                currentRow.addView(child);
            } else if (currentRow.fits(child)) {
                currentRow.addView(child);
            } else {
                currentRow = new FlowRow(contentWidth, horizontalSpacing);
                rows.add(currentRow);
                currentRow.addView(child);
            }
        }
        float h = 0;
        for (int i = 0; i < rows.size(); i++) {
            FlowRow row = rows.get(i);
            h = h + row.maxHeight;
            if (i != 0) {
                h = h + verticalSpacing;
            }
        }
        // Height is the row heights plus spacing between rows only, with none after the last, plus
        // vertical padding; two rows of 40 with spacing 10 give 90 before padding.
        int selfHeight = (int) (h + getPaddingTop() + getPaddingBottom() + 0.5f);
        setMeasuredDimension(selfWidth, selfHeight);
    }

    /**
     * New values apply from the next measure and layout pass; nothing here requests one.
     */
    public void setSpace(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }
}
