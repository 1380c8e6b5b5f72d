package com.alibaba.android.vlayout.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * Lays out an item over the full column/row, optionally with a fixed ratio of
 * width/height.
 */
public class j extends c_2 {

    private int A = -1;

    public j() {
        super();
        b(1);
    }

    @Override
    public void a(int start, final int offset) {
        A = start;
    }

    @Override
    public void b(int direction) {
        if (direction > 0) {
            super.b(1);
        } else {
            super.b(0);
        }
    }

    @Override
    public void b(RecyclerView.Recycler recycler, RecyclerView.State state,
                  VirtualLayoutManager.c_2 layoutState, g_2 result,
                  com.alibaba.android.vlayout.f_2 helper) {
        if (a(layoutState.a())) {
            return;
        }

        View view = layoutState.a(recycler);
        if (view == null) {
            result.b = true;
            return;
        }
        helper.a(layoutState, view);

        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) view.getLayoutParams();

        final boolean vertical = helper.getOrientation() == RecyclerView.VERTICAL;

        int left, right, top, bottom;

        int width = helper.d() - helper.getPaddingLeft()
                - helper.getPaddingRight() - d() - e();
        int height = helper.f() - helper.getPaddingTop()
                - helper.getPaddingBottom() - f() - g();

        if (!Float.isNaN(r)) {
            if (vertical) {
                height = (int) (width / r + 0.5f);
            } else {
                width = (int) (height * r + 0.5f);
            }
        }

        if (vertical) {
            helper.measureChildWithMargins(view, helper.a(width, Float.isNaN(r)
                            ? layoutParams.width : width,
                            !vertical && Float.isNaN(r)),
                    helper.a(height, Float.isNaN(layoutParams.f)
                                    ? (Float.isNaN(r) ? layoutParams.height : height)
                                    : (int) (width / layoutParams.f + 0.5f),
                            vertical && Float.isNaN(r)));
        } else {
            helper.measureChildWithMargins(view, helper.a(width, Float.isNaN(layoutParams.f)
                                    ? (Float.isNaN(r) ? layoutParams.width : width)
                                    : (int) (height * layoutParams.f + 0.5f),
                            !vertical && Float.isNaN(r)),
                    helper.a(height, Float.isNaN(r)
                                    ? layoutParams.height : height,
                            vertical && Float.isNaN(r)));
        }

        final com.alibaba.android.vlayout.j mainHelper = helper.e();
        result.a = mainHelper.b(view);

        if (vertical) {
            int otherSpace = width - mainHelper.c(view);

            if (otherSpace < 0) {
                otherSpace = 0;
            }

            int myLeft = j + f + helper.getPaddingLeft();
            otherSpace /= 2;
            left = myLeft + otherSpace;
            right = helper.d() - k_2 - g
                    - helper.getPaddingRight() - otherSpace;

            if (layoutState.c() == -1) {
                bottom = layoutState.d() - m - i;
                top = bottom - result.a;
            } else {
                top = layoutState.d() + l + h;
                bottom = top + result.a;
            }
        } else {
            int otherSpace = height - mainHelper.c(view);
            if (otherSpace < 0) {
                otherSpace = 0;
            }

            int myTop = helper.getPaddingTop() + l + h;
            otherSpace /= 2;
            top = myTop + otherSpace;
            bottom = helper.f() - (-m) - i
                    - helper.getPaddingBottom() - otherSpace;

            if (layoutState.c() == -1) {
                right = layoutState.d() - k_2 - g;
                left = right - result.a;
            } else {
                left = layoutState.d() + j + f;
                right = left + result.a;
            }
        }

        if (vertical) {
            result.a += f() + g();
        } else {
            result.a += d() + e();
        }

        a(view, left, top, right, bottom, helper);
    }
}
