/*
 * Static helpers for building app file paths, saving a bitmap, reading, copying and deleting
 * files, and resolving a content URI to a path. The path helpers all start from the external
 * storage root plus the package name. saveBitmap writes to one of these paths through ImageUtils,
 * and saveImage reaches copyFile through copyFileToPictures. readText and copyFile print I/O
 * errors and return an empty string or false instead of throwing.
 */
package com.quavanex.baselibrary.tool;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {


    /**
     * 保存图片到本地
     *
     * @param bitmap
     * @param context
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        String path = null;
        // Returns null for a null or recycled bitmap, the path on success, and an empty string
        // when ImageUtils.save fails, so callers must tell null and empty apart.
        if (bitmap != null && !bitmap.isRecycled()) {
            System.currentTimeMillis();
            path = getTempImagePath(context);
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
        String temp = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator + assets + ".ttf";
        return temp;
    }

    public static String getTempImagePath(Context context) {
        String temp = Environment.getExternalStorageDirectory().getPath() + File.separator + context.getPackageName() + File.separator + "temp11.png";
        return temp;
    }

    public static String getNameWithoutExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Requiring dot > 0 keeps hidden names whole: ".profile" stays ".profile", while "a.b.txt"
        // gives "a.b" because the last dot is used.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String readText(String path) {
        try {
            // Decodes as UTF-8; a missing or unreadable file gives an empty string, the same as an
            // empty file.
            return new String(readBytes(path), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static byte[] readBytes(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }

    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        if (target.getParentFile() != null) {
            // Parent directories are created first because Files.copy does not create them; if
            // mkdirs fails, the failure shows up as the copy's IOException.
            target.getParentFile().mkdirs();
        }
        try {
            Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies a downloaded picture into the public Pictures folder as name.jpg.
     */
    public static File copyFileToPictures(File file, String name) {
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name + ".jpg");
        copyFile(file.getPath(), target.getPath());
        return target;
    }

    public static File saveImage(File file, String name) {
        return copyFileToPictures(file, name);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: URI carries its path directly; other schemes are looked up in the DATA column
        // through the content resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getPath();
    }

    public static void deleteRecursively(File file) {
        // listFiles returns null for a plain file, which ends the recursion; children go first
        // because delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
