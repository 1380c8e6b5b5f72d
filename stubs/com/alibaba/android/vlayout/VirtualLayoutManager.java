// Stand-in for vlayout (com.alibaba.android.vlayout.VirtualLayoutManager), served only against the old support
// RecyclerView: a vertical layout manager that hands each range of items to its LayoutHelper, top to bottom,
// and scrolls the result.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.vlayout.layout.LayoutChunkResult;
import java.util.ArrayList;
import java.util.List;

public class VirtualLayoutManager extends RecyclerView.LayoutManager implements LayoutManagerHelper {
    public static final int VERTICAL = RecyclerView.VERTICAL;
    private final OrientationHelperEx orientationHelper = new OrientationHelperEx(this, true);
    private List<LayoutHelper> layoutHelpers = new ArrayList<>();
    private int scrollOffset;
    private int contentLength;

    /**
     * The context is unused and no orientation is taken, so layout is always vertical, where
     * vlayout's VirtualLayoutManager also has a constructor that sets a horizontal orientation.
     */
    public VirtualLayoutManager(Context context) {
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public float mAspectRatio = Float.NaN;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Where the next item goes: its adapter position and the offset along the layout direction. */
    public static class LayoutStateWrapper {
        public static final int LAYOUT_START = -1;
        public static final int LAYOUT_END = 1;
        int currentPosition;
        int offset;
        int itemCount;

        public int getCurrentPosition() {
            return currentPosition;
        }

        public int getOffset() {
            return offset;
        }

        /**
         * Always LAYOUT_END, since this stub only fills from top to bottom; vlayout's wrapper
         * reports LAYOUT_START while it fills toward the top during upward scrolling.
         */
        public int getLayoutDirection() {
            return LAYOUT_END;
        }

        public View next(RecyclerView.Recycler recycler) {
            if (currentPosition < 0 || currentPosition >= itemCount) return null;
            return recycler.getViewForPosition(currentPosition++);
        }
    }

    public void setLayoutHelpers(List<LayoutHelper> helpers) {
        layoutHelpers = helpers == null ? new ArrayList<LayoutHelper>() : helpers;
        int start = 0;
        for (LayoutHelper helper : layoutHelpers) {
            int count = helper.getItemCount();
            helper.setRange(start, start + count - 1);
            start += count;
        }
        requestLayout();
    }

    private LayoutHelper findHelper(int position) {
        for (LayoutHelper helper : layoutHelpers) {
            if (position >= helper.getRangeStart() && position <= helper.getRangeEnd()) return helper;
        }
        return null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    /**
     * Every item is laid out and attached on each pass, on screen or not, and scrolling then only
     * shifts the children; vlayout's manager lays out only the items that fill the visible area
     * and recycles the rest as they scroll away.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        LayoutStateWrapper layoutState = new LayoutStateWrapper();
        layoutState.itemCount = state.getItemCount();
        layoutState.offset = getPaddingTop();
        LayoutChunkResult result = new LayoutChunkResult();
        while (layoutState.currentPosition < layoutState.itemCount) {
            LayoutHelper helper = findHelper(layoutState.currentPosition);
            int before = layoutState.currentPosition;
            result.mConsumed = 0;
            result.mFinished = false;
            if (helper != null) helper.doLayout(recycler, state, layoutState, result, this);
            if (layoutState.currentPosition == before) {
                // no helper took this item: one full-width row
                View view = layoutState.next(recycler);
                addChildView(layoutState, view);
                measureChildWithMargins(view, getChildMeasureSpec(getContentWidth(), ViewGroup.LayoutParams.MATCH_PARENT, false),
                        getChildMeasureSpec(getContentHeight(), view.getLayoutParams().height, true));
                result.mConsumed = orientationHelper.getDecoratedMeasurement(view);
                layoutChildWithMargins(view, getPaddingLeft(), layoutState.offset, getWidth() - getPaddingRight(), layoutState.offset + result.mConsumed);
            }
            layoutState.offset += result.mConsumed;
            if (result.mFinished) break;
        }
        contentLength = layoutState.offset + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentLength - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentLength - getHeight());
        int target = Math.max(0, Math.min(scrollOffset + dy, max));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        View view = findViewByPosition(position);
        if (view != null) scrollOffset += getDecoratedTop(view) - getPaddingTop();
        requestLayout();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentLength;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getContentWidth() {
        return getWidth();
    }

    @Override
    public int getContentHeight() {
        return getHeight();
    }

    @Override
    public void addChildView(LayoutStateWrapper layoutState, View view) {
        addView(view);
    }

    @Override
    public void measureChildWithMargins(View child, int widthSpec, int heightSpec) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        child.measure(shrink(widthSpec, lp.leftMargin + insets.left, lp.rightMargin + insets.right),
                shrink(heightSpec, lp.topMargin + insets.top, lp.bottomMargin + insets.bottom));
    }

    private static int shrink(int spec, int start, int end) {
        int mode = View.MeasureSpec.getMode(spec);
        if (mode == View.MeasureSpec.UNSPECIFIED) return spec;
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(spec) - start - end), mode);
    }

    @Override
    public int getChildMeasureSpec(int parentSize, int size, boolean canScroll) {
        return RecyclerView.LayoutManager.getChildMeasureSpec(parentSize, View.MeasureSpec.EXACTLY, 0, size, canScroll);
    }

    @Override
    public OrientationHelperEx getMainOrientationHelper() {
        return orientationHelper;
    }

    @Override
    public void layoutChildWithMargins(View child, int left, int top, int right, int bottom) {
        layoutDecoratedWithMargins(child, left, top, right, bottom);
    }
}
