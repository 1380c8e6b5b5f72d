/*
 * Result listener that TagEditorListener.onCropImage registers with the crop screen: on success it
 * stores the bitmap on the canvas item that started the crop and puts it into that item's image
 * view.
 */
package com.caldalio.activity;

import android.graphics.Bitmap;

import com.e.label.canvas.ImageCanvas2;
import com.caldalio.listener.BitmapLoadListener;

class CropBitmapCallback implements BitmapLoadListener {
    final TagEditorListener listener;
    final ImageCanvas2 item;

    CropBitmapCallback(TagEditorListener listener, ImageCanvas2 imageCanvas2) {
        this.listener = listener;
        this.item = imageCanvas2;
    }

    @Override // com.caldalio.listener.BitmapLoadListener
    public void onSuccess(Bitmap bitmap) {
        this.item.bitmap = bitmap;
        this.item.imageView.setImage(bitmap);
        this.item.imageView.invalidate();
        // Invalidates the containing frame as well, so the whole label redraws and not only the
        // item view.
        this.listener.activity.frameImageTag.invalidate();
    }
}
