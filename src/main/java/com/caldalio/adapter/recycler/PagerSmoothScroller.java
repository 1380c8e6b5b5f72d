/*
 * Smooth scroller that takes its speed from ScrollConfig. When the target view appears under a
 * PagerGridLayoutManager, it asks that manager for the remaining offset and animates to it with
 * the decelerate interpolator.
 */
package com.caldalio.adapter.recycler;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

// 内部滑动
public class PagerSmoothScroller extends LinearSmoothScroller {
    private RecyclerView mRecyclerView;

    public PagerSmoothScroller(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.mRecyclerView = recyclerView;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. For example, 60 ms per inch on a 480 dpi screen gives 0.125 ms
        // per pixel.
        return ScrollConfig.getMillisPerInch() / displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // With any other layout manager the action is left unchanged, because the base alignment
        // in LinearSmoothScroller is not called here.
        if(layoutManager instanceof PagerGridLayoutManager) {
            final PagerGridLayoutManager gridLayoutManager = (PagerGridLayoutManager) layoutManager;
            int position = mRecyclerView.getChildAdapterPosition(targetView);
            int[] offset = gridLayoutManager.getOffsetForPosition(position);
            int dx = offset[0];
            int dy = offset[1];
            // Duration comes from the longer axis. For dx=300 and dy=-500, the time is computed
            // for 500 px.
            int xDuration = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));
            // A zero offset gives zero duration, so no update is made once the target is already
            // in place.
            if (xDuration > 0) {
                action.update(dx, dy, xDuration, mDecelerateInterpolator);
            }

        }
    }


}
