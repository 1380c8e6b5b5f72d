/*
 * ItemTouchHelper callback that forwards drag and swipe gestures to the adapter's actionListener
 * and asks the adapter whether swiping and long-press dragging are on. Positions go out as raw
 * adapter positions, with no header count subtracted. When a gesture ends, the whole adapter is
 * refreshed before the listener is told.
 */
package com.caldalio.adapter.base;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

class DragTouchCallback extends ItemTouchHelper.Callback {

    final BaseRecyclerAdapter adapter;

    DragTouchCallback(BaseRecyclerAdapter headerFooterAdapter) {
        this.adapter = headerFooterAdapter;
    }

    /**
     * Movement flags come from makeMovementFlags(15, 16) and are the same for every holder.
     */
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return ItemTouchHelper.Callback.makeMovementFlags(15, 16);
    }

    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();
        // With no listener, returning false tells ItemTouchHelper the move did not happen.
        if (this.adapter.actionListener == null) {
            return false;
        }
        return this.adapter.actionListener.onMove(fromPos, toPos);
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.onItemSwiped(viewHolder.getAdapterPosition());
        }
    }

    public boolean isItemViewSwipeEnabled() {
        return this.adapter.isSwipeEnabled();
    }

    public boolean isLongPressDragEnabled() {
        return this.adapter.isLongPressDragEnabled();
    }

    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // A null holder means the drag or swipe has finished; notifyDataSetChanged redraws every
        // row, then onItemReleased receives the new action state.
        if (viewHolder == null) {
            this.adapter.notifyDataSetChanged();
            if (this.adapter.actionListener != null) {
                this.adapter.actionListener.onItemReleased(actionState);
            }
        }
    }
}
