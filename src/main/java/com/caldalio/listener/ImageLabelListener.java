package com.caldalio.listener;

import com.caldalio.entity.ImageCanvas;

/**
 * Callbacks for canvas resize, addition, selection and change.
 */
public interface ImageLabelListener {
    void onCanvasSizeChanged(int offsetX, int offsetY);

    void onCanvasAdded(ImageCanvas imageCanvas);

    void onCanvasSelected(ImageCanvas imageCanvas, int position);

    void onCanvasChanged(ImageCanvas imageCanvas, int position);
}
