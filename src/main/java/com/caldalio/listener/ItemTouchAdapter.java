package com.caldalio.listener;

/**
 * An adapter whose items can be moved by dragging.
 */
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
