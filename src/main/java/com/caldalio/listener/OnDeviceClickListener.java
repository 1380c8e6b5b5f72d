/*
 * A callback for a tap on a device list row, given the view and its position.
 */
package com.caldalio.listener;

import android.view.View;

public interface OnDeviceClickListener {
    void onItemClick(View view, int position);
}
