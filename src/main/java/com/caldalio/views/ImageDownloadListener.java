/*
 * Glide request listener for a downloaded file that shows a long toast once the file is ready.
 * Both callbacks return false, so Glide still hands the result or the failure on to the target.
 */
package com.caldalio.views;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

class ImageDownloadListener implements RequestListener<File> {

    final DialogPrintStroke stroke;

    ImageDownloadListener(DialogPrintStroke stroke) {
        this.stroke = stroke;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            // Any exception from showing the toast is printed and swallowed, so the callback still
            // returns normally.
            ToastUtils.showLong("下载成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
