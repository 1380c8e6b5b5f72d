package com.caldalio.adapter;

import android.view.View;

/**
 * One-method callback that reports the chosen cell: its label text and its view.
 */
public interface PositionCallback {
    void onPositionSelected(String title, View view);


}
