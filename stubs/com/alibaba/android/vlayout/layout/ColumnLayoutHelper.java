// Stand-in for vlayout (com.alibaba.android.vlayout.layout.ColumnLayoutHelper): the items of the range side by
// side in one row of equal columns.
package com.alibaba.android.vlayout.layout;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.vlayout.LayoutManagerHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

public class ColumnLayoutHelper extends BaseLayoutHelper {

    @Override
    public void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state,
                            VirtualLayoutManager.LayoutStateWrapper layoutState, LayoutChunkResult result,
                            LayoutManagerHelper helper) {
        int position = layoutState.getCurrentPosition();
        if (isOutOfRange(position)) return;
        int count = getRangeEnd() - position + 1;
        int width = helper.getContentWidth() - helper.getPaddingLeft() - helper.getPaddingRight()
                - getHorizontalMargin() - getHorizontalPadding();
        // Columns are always equal, and integer division leaves any remainder empty at the right,
        // so 1000 pixels over 3 items gives 333 each and 1 unused; vlayout's ColumnLayoutHelper
        // also takes per-column weights.
        int column = width / Math.max(1, getItemCount());
        int left = helper.getPaddingLeft() + mMarginLeft + mPaddingLeft + column * (position - getRangeStart());
        int top = layoutState.getOffset() + mMarginTop + mPaddingTop;
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = layoutState.next(recycler);
            if (view == null) {
                result.mFinished = true;
                break;
            }
            helper.addChildView(layoutState, view);
            VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();
            helper.measureChildWithMargins(view, helper.getChildMeasureSpec(column, column, false),
                    helper.getChildMeasureSpec(helper.getContentHeight(), lp.height, true));
            int h = helper.getMainOrientationHelper().getDecoratedMeasurement(view);
            layoutChildWithMargin(view, left, top, left + column, top + h, helper);
            left += column;
            rowHeight = Math.max(rowHeight, h);
        }
        result.mConsumed = rowHeight + getVerticalMargin() + getVerticalPadding();
    }
}
