/*
 * Implemented by view holders, which BaseDialogListener notifies as a drag starts and ends.
 */
package com.caldalio.listener;

public interface ItemDragListener {
    void onItemSelect();

    void onItemClear();
}
