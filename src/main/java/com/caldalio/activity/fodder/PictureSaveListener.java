/*
 * Glide listener for a picture fetched as a file. When the file is ready, it is copied into the
 * pictures folder under the picture's id. The media scanner is then told about the copy, and a
 * toast reports whether the save worked.
 */
package com.caldalio.activity.fodder;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.caldalio.entity.fodder.Picture;
import com.quavanex.baselibrary.tool.FileUtils;

import java.io.File;

/**
 * 图片保存监听事件
 */
class PictureSaveListener implements RequestListener<File> {
    final FodderDetailActivity activity;
    final Picture picture;

    PictureSaveListener(FodderDetailActivity activity, Picture picture) {
        this.activity = activity;
        this.picture = picture;
    }

    /**
     * Glide calls this once the file is fetched. Any copy or broadcast failure is printed and the
     * user is shown an error toast.
     */
    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            File file = FileUtils.copyFileToPictures(resource, picture.getId());

            // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with the copy's file URI lets gallery
            // apps list the new image.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            ToastUtils.showLong("下载成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("下载失败");
        }
        // Returning false lets Glide go on to notify the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // A failed fetch shows nothing here; returning false lets Glide pass the failure on to the
        // target.
        return false;
    }
}
