// Stand-in for vlayout (com.alibaba.android.vlayout.OrientationHelperEx): a child's size along and across
// the layout direction, margins and decorations included.
package com.alibaba.android.vlayout;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives only the two decorated measurements; vlayout's class also reports start, end and total
 * layout space.
 */
public class OrientationHelperEx {
    private final RecyclerView.LayoutManager layoutManager;
    private final boolean vertical;

    OrientationHelperEx(RecyclerView.LayoutManager layoutManager, boolean vertical) {
        this.layoutManager = layoutManager;
        this.vertical = vertical;
    }

    private int height(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    private int width(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    public int getDecoratedMeasurement(View view) {
        return vertical ? height(view) : width(view);
    }

    public int getDecoratedMeasurementInOther(View view) {
        return vertical ? width(view) : height(view);
    }
}
