/*
 * Glide listener for fetching a favourite picture as a File. When the file is ready, it shows a
 * success toast and saves the image through FileUtils.saveImage with the picture's id. It then
 * broadcasts a media-scanner intent for the saved path.
 */
package com.caldalio.activity.setting;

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

class FavoritePhotoLoadListener implements RequestListener<File> {

    final Picture picture;

    final FavoritePhotoActivity activity;

    FavoritePhotoLoadListener(FavoritePhotoActivity activity0, Picture picture0) {
        activity = activity0;
        picture = picture0;
    }

    @Override public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling; nothing extra is
        // done here.
        return false;
    }

    @Override public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        try {
            // The toast is shown before saving, so it appears even if saveImage or the broadcast
            // throws; such exceptions are only printed.
            ToastUtils.showLong("下载成功");
            File imgFile = FileUtils.saveImage(resource, picture.getId());
            //更新本地图片
            activity.mContext.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imgFile.getPath()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false also lets Glide deliver the file to the target as usual.
        return false;
    }

}
