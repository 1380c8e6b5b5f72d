/*
 * Bridges a Glide load to the image watcher: the start, success and failure events that Glide
 * reports are passed straight to the watcher's LoadCallback with the same drawables.
 */
package com.caldalio.utils.load;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.imagepicker.watcher.ImageWatcher;

class ImageLoadTarget extends SimpleTarget<Drawable> {

    final ImageWatcher.LoadCallback callback;
    final GlideImageLoader2 owner;

    ImageLoadTarget(GlideImageLoader2 owner, ImageWatcher.LoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        callback.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The transition is ignored, so the drawable is handed over as is.
        callback.onResourceReady(resource);
    }


    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        callback.onLoadStarted(placeholderDrawable);
    }

}
