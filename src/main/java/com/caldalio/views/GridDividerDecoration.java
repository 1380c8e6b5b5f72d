/*
 * Reserves space for dividers and paints them between the items of a grid or staggered-grid
 * RecyclerView. getItemOffsets spreads dividerWidth across the columns of each row so that every
 * cell gives up the same width. It also leaves room below every row, including the last one only
 * when includeEdge is set. onDrawOver then fills those gaps with one colour drawable: a bar under
 * each visible child and a bar to the right of children outside the last column. Instances come
 * only from the Builder, which sets both sizes from one dimension resource.
 */
package com.caldalio.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 画Grid分割线
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider; // 分割线颜色
    private int dividerHeight; // 分割线高度
    private int dividerWidth; // 分割线宽度
    private boolean includeEdge; // 是否绘制边界的分割线

    private GridDividerDecoration(int dividerHeight, int dividerWidth, int dividerColor, boolean includeEdge) {
        this.dividerHeight = dividerHeight;
        this.includeEdge = includeEdge;
        this.dividerWidth = dividerWidth;
        this.divider = new ColorDrawable(dividerColor);
    }

    // 得到跨列数量
    private int getSpanCount(RecyclerView parent) {
        // Stays -1 for any layout manager other than the two grid kinds.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    // 为item设置margin
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        // Taken from the adapter rather than the visible children, so the last row is judged on
        // the whole list.
        int childCount = parent.getAdapter().getItemCount();

        // The offsets below split dividerWidth by column. Example with spanCount 3 and
        // dividerWidth 30: column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column
        // 2 gets 20 and 0. Each cell gives up 20 px, and every gap between neighbours adds up to
        // 30.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // 判断item position异常，可能item正在被移除
        int pos = params.getViewLayoutPosition();
        if (pos < 0) {
            return;
        }

        // 为了方便确定每个条目的宽度，假设条目宽度一样 由此可得到 divider的总宽度 dividerWidth
        // 然后计算出每个特定的divider的宽度 从而确定每个条目的宽度
        int column = pos % spanCount; // 显示的列位置

        //左 上 右 下
        outRect.set(
                column * dividerWidth / spanCount,
                0,
                dividerWidth - (column + 1) * dividerWidth / spanCount,
                isInLastLine(parent, pos, spanCount, childCount) ? (includeEdge ? dividerHeight : 0) : dividerHeight);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawn after the children, so the bars sit on top of them in the reserved gaps.
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        // Only attached children are walked; each bar spans the child's width plus its margins and
        // starts just below its bottom margin.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The last-row test uses the child's adapter position and the adapter item count.
            if (!isInLastLine(parent, params.getViewLayoutPosition(), getSpanCount(parent),
                    parent.getAdapter().getItemCount()) || includeEdge) {
                // Reached for every row but the last, and for the last row too when includeEdge is
                // set, matching the bottom offset reserved there.
                int left = child.getLeft() - params.leftMargin;
                int right = child.getRight() + params.rightMargin;
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // (position + 1) % spanCount is 0 for the last column, for example positions 2, 5 and
            // 8 with three columns, which have no neighbour to the right.
            if ((parent.getChildViewHolder(child).getAdapterPosition() + 1) % getSpanCount(parent) == 0) {
                continue; // 最后一列跳过
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getTop() - params.topMargin;
            // Adding dividerHeight makes the vertical bar also cover the crossing with the
            // horizontal bar below it.
            int bottom = child.getBottom() + params.bottomMargin + dividerHeight;
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerWidth;

            // 最后一个
            if (i == childCount - 1) {
                // For the last attached child, right equals left, so the bar has zero width and
                // nothing shows.
                right -= dividerWidth;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    // 是否是最后一行
    private boolean isInLastLine(RecyclerView parent, int pos, int spanCount, int childCount) {

        // For a GridLayoutManager or a vertical staggered grid, this tests the last row. For a
        // horizontal staggered grid, it marks each position where (pos + 1) % spanCount is 0. Any
        // other layout manager yields false.
        RecyclerView.LayoutManager layoutMgr = parent.getLayoutManager();

        if (layoutMgr instanceof GridLayoutManager) { // GridLayoutManager 直接可以知道每行多少列
            if (isLastLineItem(pos, spanCount, childCount)) {
                return true;
            }
        } else if (layoutMgr instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutMgr).getOrientation();

            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (isLastLineItem(pos, spanCount, childCount)) {
                    return true;
                }
            } else { // StaggeredGridLayoutManager 且横向滚动
                // 最后一列的item跳过，index 是从0开始的，所以num-1
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Example: 10 items in 3 columns leave a remainder of 1, so only position 9 is in the last
     * row. With 9 items the remainder is 0, so positions 6 to 8 are.
     */
    private boolean isLastLineItem(int pos, int spanCount, int childCount) {
        int lineCount = childCount % spanCount;
        if (lineCount == 0) {
            if (pos >= childCount - spanCount) {
                return true;
            }
        } else {
            if (pos >= childCount - lineCount) { // 如果是最后一行，那么调到return
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private int dividerHeight; // 分割线高度
        private int dividerWidth; // 分割线宽度
        private int color; // 分割线颜色
        private boolean includeEdge; // 是否绘制边界的分割线
        private Context context;
        private Resources resources;

        public Builder(Context context) {
            this.context = context;
            // Cached so setDividerHeightRes can resolve dimensions without going back to the
            // context.
            resources = context.getResources();
            includeEdge = true; // 默认绘制上下左右的边界
            // Both sizes start at 0; setDividerHeightRes sets the row and column gaps together.
            dividerHeight = 0;
            dividerWidth = 0;
            // Used unless setColor or setColorRes is called.
            color = Color.WHITE;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * Resolves the colour resource through ContextCompat, then stores it through setColor.
         */
        public Builder setColorRes(int colorId) {
            int color = ContextCompat.getColor(context, colorId);
            return setColor(color);
        }


        public Builder setDividerHeightRes(int dividerSizeId) {
            // getDimensionPixelSize rounds to whole pixels, so the row and column gaps become the
            // same integer.
            int dividerSize = resources.getDimensionPixelSize(dividerSizeId);
            dividerHeight = dividerSize;
            dividerWidth = dividerSize;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        /**
         * Setters may be called in any order; only the last value of each is used.
         */
        public GridDividerDecoration build() {
            return new GridDividerDecoration(dividerHeight, dividerWidth, color, includeEdge);
        }
    }
}
