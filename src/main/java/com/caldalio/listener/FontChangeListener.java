package com.caldalio.listener;

import com.e.label.canvas.TextStyle;

/**
 * Receives the changed TextStyle.
 */
public interface FontChangeListener {
    void onFontChanged(TextStyle labelStyle);
}
