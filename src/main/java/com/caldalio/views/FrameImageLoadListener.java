/*
 * When a bitmap finishes loading, stores it on the image canvas and shows it in the canvas's image
 * view. It then redraws both that view and the frame image so the new picture appears.
 */
package com.caldalio.views;

import android.graphics.Bitmap;

import com.caldalio.entity.ImageCanvas;
import com.caldalio.listener.BitmapLoadListener;

class FrameImageLoadListener implements BitmapLoadListener {

    FrameImageLoadListener(FrameImage frameImage, ImageCanvas imageCanvas) {
        this.frameImage = frameImage;
        canvas = imageCanvas;
    }

    final FrameImage frameImage;
    final ImageCanvas canvas;

    @Override
    public void onSuccess(Bitmap bitmap) {
        canvas.bitmap = bitmap;
        canvas.imageView.setImage(bitmap);
        canvas.imageView.invalidate();
        frameImage.invalidate();
    }
}
