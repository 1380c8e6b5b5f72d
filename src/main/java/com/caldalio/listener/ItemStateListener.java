package com.caldalio.listener;

/**
 * A view holder told when its drag starts and ends (BaseDialogListener tells an ItemDragListener).
 */
public interface ItemStateListener extends ItemDragListener {
    void onItemSelected();

    void onItemClear();

    /**
     * Forwards onItemSelect to onItemSelected, so implementers write only the latter.
     */
    @Override
    default void onItemSelect() {
        onItemSelected();
    }
}
