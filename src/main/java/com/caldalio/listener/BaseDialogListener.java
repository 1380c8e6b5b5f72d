/*
 * Drives drag-only reordering of a RecyclerView through ItemTouchHelper. View holders that
 * implement ItemDragListener are told when a drag starts and when it is cleared. Adapters that
 * implement ItemMoveListener receive each accepted move as a pair of adapter positions. Swiping is
 * off, because the swipe flags are zero and onSwiped does nothing.
 */
package com.caldalio.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class BaseDialogListener extends ItemTouchHelper.Callback {


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemDragListener) {
                ItemDragListener dragListener = (ItemDragListener) viewHolder;
                dragListener.onItemSelect();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Grid and staggered layouts allow dragging in all four directions; any other layout
        // manager, or none, allows only up and down.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press never starts a drag, so a drag begins only when startDrag is called on the
        // helper.
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemDragListener) {
            ItemDragListener dragListener = (ItemDragListener) viewHolder;
            dragListener.onItemClear();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int viewType) {

    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // Holders of different view types never swap places, and returning false leaves the
        // adapter untouched.
        if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
            return false;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ItemMoveListener) {
            ((ItemMoveListener) adapter).onItemMoved(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
        }

        // Returns true even when the adapter does not implement ItemMoveListener.
        return true;
    }

}
