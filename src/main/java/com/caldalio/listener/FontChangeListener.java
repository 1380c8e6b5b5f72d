package com.caldalio.listener;

import com.e.label.canvas.TextStyle;

/**
 * Receives the TextStyle of the selected label.
 */
public interface FontChangeListener {
    void onLabelSelected(TextStyle labelStyle);
}
