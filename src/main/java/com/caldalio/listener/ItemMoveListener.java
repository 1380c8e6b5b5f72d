/*
 * Implemented by adapters; BaseDialogListener passes each accepted move's positions here.
 */
package com.caldalio.listener;

public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition);
}
