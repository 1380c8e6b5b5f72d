/*
 * Adapts the image picker's ImageLoader interface to Glide, loading local files by path into an
 * ImageView.
 */
package com.e.label.utils.load;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity,String path, ImageView imageView, int width, int height) {//width, height是压缩的宽和高
        // Thumbnails use the memory cache, are centre-cropped, and are resized to exactly width by
        // height. Only this method uses those two arguments.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .centerCrop()
                .override(width,height);
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(options)
                .into(imageView);
    }


    @Override
    public void displayImagePreview(Activity activity,String path, ImageView imageView, int width, int height) {
        // The preview ignores width and height, so Glide sizes the image to the view, and it
        // caches both the source and the decoded result on disk.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(options)
                .into(imageView);
    }
    @Override
    public void clearMemoryCache() {

    }
}
