/*
 * Sums and clears the internal and external cache folders. A lazily created singleton serves the
 * instance methods, while folder sizing, single file deletion and size formatting are static.
 */
package com.caldalio.utils;

import android.content.Context;

import com.caldalio.activity.App;
import com.quavanex.baselibrary.tool.FileUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's cache folders: their size, clearing them, and deleting single files.
 */
public class CacheUtils {

    private static CacheUtils instance;

    public static synchronized CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    private File[] cacheDirs(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, so each user
        // of this array checks for null.
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    public String getCacheSizeText(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += folderSize(dir);
        }
        return formatFileSize(size);
    }

    public void clearCache() {
        for (File dir : cacheDirs(App.getContext())) {
            // Only each folder's contents are deleted; the cache folders themselves stay.
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    FileUtils.deleteRecursively(child);
                }
            }
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file, so its length is counted instead of
            // recursing further.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    public static boolean deleteSingleFile(String path) {
        File file = new File(path);
        // Only an existing regular file is deleted; a folder or a missing path returns false.
        return file.isFile() && file.delete();
    }

    public static String formatFileSize(double size) {
        DecimalFormat format = new DecimalFormat("0.00");
        // Each step divides by 1024: 1536 bytes gives 1.50KB and 3145728 gives 3.00MB.
        if (size < 1024) {
            return format.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024 * 1024)) + "MB";
        }
        return format.format(size / (1024 * 1024 * 1024)) + "GB";
    }
}
