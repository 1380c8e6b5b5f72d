/*
 * Lets the image watcher load pictures through Glide: each uri is loaded into an ImageLoadTarget
 * that reports back to the watcher's callback.
 */
package com.caldalio.utils.load;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.watcher.ImageWatcher;

public class GlideImageLoader2 implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        Glide.with(context).load(uri).into(new ImageLoadTarget(this, callback));
    }
}
