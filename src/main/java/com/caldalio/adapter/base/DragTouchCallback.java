package com.caldalio.adapter.base;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

class DragTouchCallback extends ItemTouchHelper.Callback {

    final HeaderFooterAdapter adapter;

    DragTouchCallback(HeaderFooterAdapter headerFooterAdapter) {
        this.adapter = headerFooterAdapter;
    }

    /**
     * Movement flags come from d(15, 16) and are the same for every holder.
     */
    public int c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return ItemTouchHelper.Callback.d(15, 16);
    }

    /**
     * A drag is refused when no action listener is set, so rows stay in place unless the listener
     * accepts the move.
     */
    public boolean b(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPos = source.getAdapterPosition();
        int toPos = target.getAdapterPosition();
        if (this.adapter.actionListener == null) {
            return false;
        }
        return this.adapter.actionListener.onMove(fromPos, toPos);
    }

    /**
     * The swipe direction is ignored; only the holder's adapter position is passed on.
     */
    public void b(RecyclerView.ViewHolder viewHolder, int direction) {
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.onItemSwiped(viewHolder.getAdapterPosition());
        }
    }

    /**
     * Swiping is controlled by the adapter's isSwipeEnabled, which is false unless a subclass
     * overrides it.
     */
    public boolean c() {
        return this.adapter.isSwipeEnabled();
    }

    public boolean b() {
        return this.adapter.isLongPressDragEnabled();
    }

    /**
     * super runs first. A null holder ends the gesture, so the whole list is redrawn and the
     * listener is told which action state ended it.
     */
    public void a(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.a(viewHolder, actionState);
        if (viewHolder == null) {
            this.adapter.notifyDataSetChanged();
            if (this.adapter.actionListener != null) {
                this.adapter.actionListener.onItemReleased(actionState);
            }
        }
    }
}
