// Stand-in for vlayout (com.alibaba.android.vlayout.layout.LinearLayoutHelper): items of the range one per row
// (vertical), with a gap of dividerHeight between them and the range's margins and padding around them.
package com.alibaba.android.vlayout.layout;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.vlayout.LayoutManagerHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

public class LinearLayoutHelper extends BaseLayoutHelper {
    private int mDividerHeight;

    public LinearLayoutHelper() {
        this(0);
    }

    public LinearLayoutHelper(int dividerHeight) {
        mDividerHeight = dividerHeight;
    }

    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state,
                            VirtualLayoutManager.LayoutStateWrapper layoutState, LayoutChunkResult result,
                            LayoutManagerHelper helper) {
        int position = layoutState.getCurrentPosition();
        if (isOutOfRange(position)) return;
        View view = layoutState.next(recycler);
        if (view == null) {
            result.mFinished = true;
            return;
        }
        helper.addChildView(layoutState, view);
        boolean first = position == getRangeStart();
        boolean last = position == getRangeEnd();
        int width = helper.getContentWidth() - helper.getPaddingLeft() - helper.getPaddingRight()
                - getHorizontalMargin() - getHorizontalPadding();
        VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();
        // Only the helper's own ratio is read; the item's LayoutParams.mAspectRatio is ignored,
        // whereas vlayout's LinearLayoutHelper also sizes an item from that ratio.
        int height = Float.isNaN(mAspectRatio) ? lp.height : (int) (width / mAspectRatio + 0.5f);
        helper.measureChildWithMargins(view, helper.getChildMeasureSpec(width, lp.width, false),
                helper.getChildMeasureSpec(helper.getContentHeight(), height, true));
        int consumed = helper.getMainOrientationHelper().getDecoratedMeasurement(view);
        int before = first ? mMarginTop + mPaddingTop : mDividerHeight;
        int after = last ? mMarginBottom + mPaddingBottom : 0;
        int left = helper.getPaddingLeft() + mMarginLeft + mPaddingLeft;
        int top = layoutState.getOffset() + before;
        layoutChildWithMargin(view, left, top, left + width, top + consumed, helper);
        result.mConsumed = before + consumed + after;
    }
}
