/*
 * Callback that reports a newly chosen alignment as an int.
 */
package com.e.label.listener;

public interface OnAlignListener {
    void onAlignChanged(int align);
}
