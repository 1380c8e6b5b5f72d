// Stand-in for vlayout (com.alibaba.android.vlayout.LayoutManagerHelper): what a LayoutHelper asks of the
// layout manager.
package com.alibaba.android.vlayout;

import android.view.View;

/**
 * Only the members these stub helpers call; vlayout's interface declares many more.
 */
public interface LayoutManagerHelper {
    int getOrientation();

    int getContentWidth();

    int getContentHeight();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingTop();

    int getPaddingBottom();

    void addChildView(VirtualLayoutManager.LayoutStateWrapper layoutState, View view);

    void measureChildWithMargins(View child, int widthUsed, int heightUsed);

    int getChildMeasureSpec(int parentSize, int size, boolean canScroll);

    OrientationHelperEx getMainOrientationHelper();

    void layoutChildWithMargins(View child, int left, int top, int right, int bottom);
}
