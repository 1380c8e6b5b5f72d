package com.e.label.listener;

import com.e.label.canvas.ImageCanvas2;

/**
 * Events raised by the label canvas; FrameImage passes 0 as the int argument of click and double
 * click.
 */
public interface OnLabelActionListener {
    void onLabelMoved(ImageCanvas2 imageCanvas);

    void onLabelSelected(ImageCanvas2 imageCanvas);

    void onLabelDoubleClick(ImageCanvas2 imageCanvas, int i);

    void onEditModeChanged(boolean isEdit);

    /**
     * FrameImage passes lowest label bottom plus a gap, and top, or -1.
     */
    void onContentHeightChanged(int high, int top);

    void onLabelRemoved(ImageCanvas2 imageCanvas);

    void onLabelClick(ImageCanvas2 imageCanvas, int i);
}
