/*
 * Callback reporting a toggle as one boolean, true meaning opened.
 */
package com.caldalio.listener;

public interface BooleanCallback {
    void onToggled(boolean isOpened);
}
