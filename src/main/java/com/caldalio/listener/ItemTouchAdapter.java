package com.caldalio.listener;

/**
 * An adapter whose items can be moved by dragging. BaseDialogListener reports a drag to an
 * ItemMoveListener, so a move reaches onItemMove through it.
 */
public interface ItemTouchAdapter extends ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    /**
     * Forwards onItemMoved to onItemMove, so implementers write only onItemMove.
     */
    @Override
    default void onItemMoved(int fromPosition, int toPosition) {
        onItemMove(fromPosition, toPosition);
    }
}
