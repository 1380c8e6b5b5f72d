package com.caldalio.listener;

import com.caldalio.entity.ImageCanvas;

/**
 * Callbacks from the canvas frame: content height change, delete, click and double click.
 */
public interface ImageLabelListener {
    void onImageHeightChanged(int height, int offset);

    void onImageDelete(ImageCanvas imageCanvas);

    void onImageClick(ImageCanvas imageCanvas, int position);

    void onImageDoubleClick(ImageCanvas imageCanvas, int position);
}
