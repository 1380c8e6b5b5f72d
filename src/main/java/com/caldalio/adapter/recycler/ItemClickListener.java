/*
 * Forwards a click on an item's root view to the adapter's ItemClickCallback, along with the
 * holder and its position at click time.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final RecyclerAdapter adapter;
    final RecyclerItemHolder holder;

    ItemClickListener(RecyclerAdapter recyclerAdapter, RecyclerItemHolder holder) {
        this.adapter = recyclerAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no callback set, the click does nothing; the position is read now rather than at
        // bind time, so it reflects later inserts or removals and can be RecyclerView.NO_POSITION
        // (-1).
        if (adapter.itemClickListener != null) {
            final int adapterPosition = holder.getAdapterPosition();
            adapter.itemClickListener.onItemClick(view, holder, adapterPosition);
        }
    }
}
