// Stand-in for vlayout (com.alibaba.android.vlayout.LayoutHelper), served only against the old support
// RecyclerView: lays out the items of one range of the VirtualLayoutManager.
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.vlayout.layout.LayoutChunkResult;

public abstract class LayoutHelper {
    private int rangeStart = -1;
    private int rangeEnd = -1;
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public void setRange(int start, int end) {
        rangeStart = start;
        rangeEnd = end;
        onRangeChange(start, end);
    }

    public void onRangeChange(int start, int end) {
    }

    protected boolean isOutOfRange(int position) {
        return position < rangeStart || position > rangeEnd;
    }

    public abstract void doLayout(RecyclerView.Recycler recycler, RecyclerView.State state,
                                  VirtualLayoutManager.LayoutStateWrapper layoutState, LayoutChunkResult result,
                                  LayoutManagerHelper helper);
}
