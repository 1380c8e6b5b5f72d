/*
 * Lays out one item that spans the layout manager's content width (vertical) or height
 * (horizontal), minus the manager's padding and this helper's margins and padding. The item count
 * is held at 0 or 1, and onRangeChange records the start position. layoutViews takes the next view
 * and measures it, using the helper-level or the per-item aspect ratio if either is set. It then
 * centers the view on the cross axis, places it against the current offset in the layout
 * direction, and reports the main-axis space used, margins and padding included.
 */
package com.alibaba.android.vlayout.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * Lays out an item over the full column/row, optionally with a fixed ratio of
 * width/height.
 */
public class SingleLayoutHelper extends ColumnLayoutHelper {

    /**
     * Start of this helper's range, as set by onRangeChange; it stays -1 until then.
     */
    private int mPos = -1;

    public SingleLayoutHelper() {
        super();
        // This calls the overridden setItemCount below, so the count becomes 1.
        setItemCount(1);
    }

    @Override
    public void onRangeChange(int start, final int offset) {
        mPos = start;
    }

    @Override
    public void setItemCount(int itemCount) {
        // Any positive count collapses to 1, and zero or negative becomes 0; for example, 5
        // becomes 1.
        if (itemCount > 0) {
            super.setItemCount(1);
        } else {
            super.setItemCount(0);
        }
    }

    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state,
                  VirtualLayoutManager.LayoutStateWrapper layoutState, LayoutChunkResult result,
                  com.alibaba.android.vlayout.LayoutManagerHelper helper) {
        // Positions outside this helper's range belong to other helpers, so nothing is laid out or
        // consumed.
        if (isOutOfRange(layoutState.getCurrentPosition())) {
            return;
        }

        View view = layoutState.next(recycler);
        // The recycler has no more views, so the chunk is marked finished and the manager stops
        // filling.
        if (view == null) {
            result.mFinished = true;
            return;
        }
        helper.addChildView(layoutState, view);

        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();

        final boolean vertical = helper.getOrientation() == RecyclerView.VERTICAL;

        int left, right, top, bottom;

        // Cross-axis space left for the item: a content width of 1080, no manager padding, margins
        // of 20+20 and padding of 10+10 give 1020.
        int width = helper.getContentWidth() - helper.getPaddingLeft()
                - helper.getPaddingRight() - getHorizontalMargin() - getHorizontalPadding();
        int height = helper.getContentHeight() - helper.getPaddingTop()
                - helper.getPaddingBottom() - getVerticalMargin() - getVerticalPadding();

        // With a helper ratio, the main-axis size comes from the cross axis: a vertical width of
        // 1020 and a ratio of 2.0 give a height of (int)(510 + 0.5) = 510.
        if (!Float.isNaN(mAspectRatio)) {
            if (vertical) {
                height = (int) (width / mAspectRatio + 0.5f);
            } else {
                width = (int) (height * mAspectRatio + 0.5f);
            }
        }

        if (vertical) {
            // In the vertical case the width spec uses the full width when a helper ratio is set,
            // and the view's width param otherwise. The height spec first tries the item's own
            // ratio (width / item ratio, rounded), then the height derived above, then the view's
            // height param.
            helper.measureChildWithMargins(view, helper.getChildMeasureSpec(width, Float.isNaN(mAspectRatio)
                            ? layoutParams.width : width,
                            !vertical && Float.isNaN(mAspectRatio)),
                    helper.getChildMeasureSpec(height, Float.isNaN(layoutParams.mAspectRatio)
                                    ? (Float.isNaN(mAspectRatio) ? layoutParams.height : height)
                                    : (int) (width / layoutParams.mAspectRatio + 0.5f),
                            vertical && Float.isNaN(mAspectRatio)));
        } else {
            // The horizontal case mirrors the vertical one: the width comes from height times the
            // item ratio, then from the derived width, then from the view's width param.
            helper.measureChildWithMargins(view, helper.getChildMeasureSpec(width, Float.isNaN(layoutParams.mAspectRatio)
                                    ? (Float.isNaN(mAspectRatio) ? layoutParams.width : width)
                                    : (int) (height * layoutParams.mAspectRatio + 0.5f),
                            !vertical && Float.isNaN(mAspectRatio)),
                    helper.getChildMeasureSpec(height, Float.isNaN(mAspectRatio)
                                    ? layoutParams.height : height,
                            vertical && Float.isNaN(mAspectRatio)));
        }

        final com.alibaba.android.vlayout.OrientationHelperEx mainHelper = helper.getMainOrientationHelper();
        // Starts as the decorated main-axis size of the view; margins and padding are added after
        // placement.
        result.mConsumed = mainHelper.getDecoratedMeasurement(view);

        if (vertical) {
            // Cross-axis space left after measuring. A negative value, from a view larger than the
            // space, is clamped to 0 so the view is not shifted.
            int otherSpace = width - mainHelper.getDecoratedMeasurementInOther(view);

            if (otherSpace < 0) {
                otherSpace = 0;
            }

            int myLeft = mMarginLeft + mPaddingLeft + helper.getPaddingLeft();
            // Half of the leftover goes on each side to center the view: a width of 1020 with a
            // measured 820 leaves 200, so 100 goes on each side.
            otherSpace /= 2;
            left = myLeft + otherSpace;
            right = helper.getContentWidth() - mMarginRight - mPaddingRight
                    - helper.getPaddingRight() - otherSpace;

            // When filling toward the start, the view ends at the current offset minus the bottom
            // margin and padding. Otherwise it begins at the offset plus the top margin and
            // padding.
            if (layoutState.getLayoutDirection() == VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START) {
                bottom = layoutState.getOffset() - mMarginBottom - mPaddingBottom;
                top = bottom - result.mConsumed;
            } else {
                top = layoutState.getOffset() + mMarginTop + mPaddingTop;
                bottom = top + result.mConsumed;
            }
        } else {
            // The same centering rule, applied along the height for horizontal orientation.
            int otherSpace = height - mainHelper.getDecoratedMeasurementInOther(view);
            if (otherSpace < 0) {
                otherSpace = 0;
            }

            int myTop = helper.getPaddingTop() + mMarginTop + mPaddingTop;
            otherSpace /= 2;
            top = myTop + otherSpace;
            bottom = helper.getContentHeight() - mMarginBottom - mPaddingBottom
                    - helper.getPaddingBottom() - otherSpace;

            // Horizontal counterpart: toward the start, the right edge sits at the offset minus
            // the right margin and padding.
            if (layoutState.getLayoutDirection() == VirtualLayoutManager.LayoutStateWrapper.LAYOUT_START) {
                right = layoutState.getOffset() - mMarginRight - mPaddingRight;
                left = right - result.mConsumed;
            } else {
                left = layoutState.getOffset() + mMarginLeft + mPaddingLeft;
                right = left + result.mConsumed;
            }
        }

        if (vertical) {
            // The manager moves its offset by mConsumed, so margins and padding at both ends must
            // be included here or the next block would overlap this one.
            result.mConsumed += getVerticalMargin() + getVerticalPadding();
        } else {
            result.mConsumed += getHorizontalMargin() + getHorizontalPadding();
        }

        layoutChildWithMargin(view, left, top, right, bottom, helper);
    }
}
