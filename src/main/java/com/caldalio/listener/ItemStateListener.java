package com.caldalio.listener;

/**
 * A view holder told when its drag starts and ends.
 */
public interface ItemStateListener {
    void onItemSelected();

    void onItemClear();
}
