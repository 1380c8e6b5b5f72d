/*
 * Closes the shared loading dialog of PhotoPagerAdapter when a page image finishes loading,
 * whether it succeeded or failed. This pairs with instantiateItem, which shows the dialog before
 * each load.
 */
package com.caldalio.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideDismissListener implements RequestListener<Drawable> {
    final PhotoPagerAdapter owner;

    GlideDismissListener(PhotoPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (owner.loadingDialog != null) {
            owner.loadingDialog.dismiss();
        }
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (owner.loadingDialog != null) {
            owner.loadingDialog.dismiss();
        }
        // Returning false lets Glide still deliver the drawable to PhotoViewTarget, which puts it
        // in the PhotoView.
        return false;
    }
}
