/*
 * Callback that reports a newly chosen index as an int.
 */
package com.e.label.listener;

public interface OnIndexListener {
    void onIndexChanged(int index);
}
