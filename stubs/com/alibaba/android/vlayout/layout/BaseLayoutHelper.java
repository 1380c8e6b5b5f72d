// Stand-in for vlayout (com.alibaba.android.vlayout.layout.BaseLayoutHelper): runs layoutViews for each item
// of the range and places the child.
package com.alibaba.android.vlayout.layout;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.vlayout.LayoutManagerHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

public abstract class BaseLayoutHelper extends MarginLayoutHelper {
    /**
     * Stays NaN here because no setter is given; vlayout's helper sets it through setAspectRatio.
     */
    protected float mAspectRatio = Float.NaN;

    @Override
    public void doLayout(RecyclerView.Recycler recycler, RecyclerView.State state,
                         VirtualLayoutManager.LayoutStateWrapper layoutState, LayoutChunkResult result,
                         LayoutManagerHelper helper) {
        layoutViews(recycler, state, layoutState, result, helper);
    }

    public abstract void layoutViews(RecyclerView.Recycler recycler, RecyclerView.State state,
                                     VirtualLayoutManager.LayoutStateWrapper layoutState, LayoutChunkResult result,
                                     LayoutManagerHelper helper);

    protected void layoutChildWithMargin(View child, int left, int top, int right, int bottom, LayoutManagerHelper helper) {
        helper.layoutChildWithMargins(child, left, top, right, bottom);
    }
}
