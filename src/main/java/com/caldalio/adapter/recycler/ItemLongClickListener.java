/*
 * Forwards a long press on an item's root view to the adapter's ItemClickCallback and reports
 * whether the callback consumed it.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final RecyclerAdapter adapter;
    final RecyclerItemHolder holder;

    ItemLongClickListener(RecyclerAdapter recyclerAdapter, RecyclerItemHolder holder) {
        this.adapter = recyclerAdapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        if (adapter.itemClickListener != null) {
            final int adapterPosition = holder.getAdapterPosition();
            // The callback's return value decides whether the view system treats the long press as
            // handled.
            return adapter.itemClickListener.onItemLongClick(view, holder, adapterPosition);
        }
        // Returning false with no callback lets the long press go unconsumed, so normal click
        // handling can still follow.
        return false;
    }
}
