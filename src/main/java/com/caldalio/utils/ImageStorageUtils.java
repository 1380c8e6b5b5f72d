/*
 * Builds file paths in a directory named after the app's package under the external storage root,
 * and writes bitmaps there through ImageUtils.save with JPEG compression. Each save method returns
 * null when the bitmap is null or recycled, an empty string when the write fails, and the written
 * path otherwise, so callers must check for both null and empty.
 */
package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class ImageStorageUtils {

    public static String saveTempBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        long start = System.currentTimeMillis(); // 开始图片保存的时间
        // Every call writes to this same temp path, so each save replaces the file written by the
        // one before.
        String path = getTempImagePath(context);
        boolean success = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        return success ? path : "";
    }

    public static String getAppDirPath(Context context, int mark) {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator;
    }

    public static String saveNumberedBitmap(Context context, Bitmap bitmap, int mark) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        long start = System.currentTimeMillis(); // 开始图片保存的时间
        // With mark 3 the file ends in <package>/num3===temp.png, so different marks keep separate
        // files and a repeated mark overwrites its file.
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator + "num" + mark + "===" + "temp.png";
        boolean success = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        return success ? path : "";
    }

    public static String saveNumberedBitmap(Context context, Bitmap bitmap, long mark) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        long start = System.currentTimeMillis(); // 开始图片保存的时间
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator + "num" + mark + "===" + "temp.png";
        boolean success = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        return success ? path : "";
    }

    public static String getFontPath(Context context, int fontId) {
        // Font id 12 gives <root>/<package>/12.ttf.
        return Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator + fontId + ".ttf";
    }

    public static String getTempImagePath(Context context) {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator + "temp.png";
    }
}
