/*
 * Callback that reports a new size value as an int.
 */
package com.e.label.listener;

public interface OnSizeListener {
    void onSizeChanged(int size);
}
