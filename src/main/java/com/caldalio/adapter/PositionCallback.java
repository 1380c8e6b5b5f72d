package com.caldalio.adapter;

/**
 * One-method callback that reports a chosen position.
 */
public interface PositionCallback {
    void onPositionSelected(int position);


}
