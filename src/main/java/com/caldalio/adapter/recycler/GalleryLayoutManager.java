/*
 * Lays items out in a line and, through a PagerSnapHelper, snaps scrolling to one item. When
 * scrolling stops, it reports the snapped item to two optional listeners. attach must run first,
 * because it stores the RecyclerView that onScrollStateChanged later passes on and uses to look up
 * the view holder.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages through the items one at a time (snapping to the centre) and reports the page that
 * settles in the middle.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerAdapter.ItemClickCallback itemListener;
    private OnItemSelectedListener itemSelectedListener;
    private RecyclerView recyclerView;

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Installs this manager and the snap helper, then jumps to selectedPosition without animation.
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        scrollToPosition(selectedPosition);
    }

    public void setItemListener(RecyclerAdapter.ItemClickCallback itemListener) {
        this.itemListener = itemListener;
    }

    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // findSnapView is asked on every state change, but its result is only used once the scroll
        // is idle. It is null when nothing is laid out, and then no listener is called.
        View view = snapHelper.findSnapView(this);
        if (state == RecyclerView.SCROLL_STATE_IDLE && view != null) {
            int position = getPosition(view);
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(recyclerView, view, position);
            }
            if (itemListener != null) {
                itemListener.onItemClick(view, recyclerView.getChildViewHolder(view), position);
            }
        }
    }
}
