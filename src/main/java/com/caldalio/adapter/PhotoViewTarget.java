/*
 * Glide target that puts a loaded drawable into a page's PhotoView once the image arrives.
 */
package com.caldalio.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;

class PhotoViewTarget extends SimpleTarget<Drawable> {
    final PhotoPagerAdapter adapter;
    final PhotoView photoView;

    PhotoViewTarget(PhotoPagerAdapter adapter, PhotoView photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // It sets the drawable directly rather than going through a view-bound Glide target, so
        // PhotoView keeps handling zoom on the image.
        photoView.setImageDrawable(resource);
    }
}
