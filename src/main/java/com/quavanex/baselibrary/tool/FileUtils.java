package com.quavanex.baselibrary.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class FileUtils {


    /**
     * 保存图片到本地
     *
     * @param bitmap
     * @param context
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        String path = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            System.currentTimeMillis();
            path = getTempImagePath(context);
            // The bitmap is compressed as JPEG into a file whose name ends in .png. Every call
            // overwrites the same file.
            if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG))
                return path;
            return "";
        }

        return path;
    }

    /**
     * 获取存储路径
     * @param context
     * @param type
     * @return
     */
    public static String getStorageDirectory(Context context, int type) {
        String temp = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator;
        return temp;
    }

    public static String getFontPath(Context context, int assets) {
        // The int is placed into the file name as a decimal number, for example 5 becomes
        // ".../<package>/5.ttf".
        String temp = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator + assets + ".ttf";
        return temp;
    }

    public static String getTempImagePath(Context context) {
        String temp = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator + "temp11.png";
        return temp;
    }
}
