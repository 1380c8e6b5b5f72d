package com.caldalio.utils.load;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.a.h_2;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.imagepicker.watcher.ImageWatcher;

/**
 * Forwards Glide's load events to the image watcher callback.
 */
class ImageLoadTarget extends h_2<Drawable> {

    final ImageWatcher.e_2 callback;
    final GlideImageLoader2 owner;

    ImageLoadTarget(GlideImageLoader2 owner, ImageWatcher.e_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void b(Drawable errorDrawable) {
        callback.b(errorDrawable);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The loaded drawable goes to callback.c.
        callback.c(resource);
    }


    @Override
    public void a(Drawable placeholderDrawable) {
        callback.a(placeholderDrawable);
    }

}
