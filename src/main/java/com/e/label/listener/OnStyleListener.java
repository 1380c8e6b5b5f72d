/*
 * Callback that hands over the changed TextStyle when a style changes.
 */
package com.e.label.listener;

import com.e.label.canvas.TextStyle;

public interface OnStyleListener {
    void onStyleChanged(TextStyle textStyle);
}
