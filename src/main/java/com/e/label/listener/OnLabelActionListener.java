/*
 * Callbacks that report crop, select, edit, delete, layer, line and size events for labels;
 * FrameImage calls onItemEdit, onLineChanged and onSizeChanged.
 */
package com.e.label.listener;

import com.e.label.canvas.ImageCanvas2;

public interface OnLabelActionListener {
    void onCropImage(ImageCanvas2 imageCanvas);

    void onItemSelected(ImageCanvas2 imageCanvas);

    void onItemEdit(ImageCanvas2 imageCanvas, int i);

    void onLayerChanged(boolean isEdit);

    void onSizeChanged(int high, int top);

    void onItemDeleted(ImageCanvas2 imageCanvas);

    void onLineChanged(ImageCanvas2 imageCanvas, int i);
}
