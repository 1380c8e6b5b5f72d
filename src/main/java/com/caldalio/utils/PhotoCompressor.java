package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Shrinks photos to at most 1600 px on the long side as JPEG in the cache folder, off the main
 * thread, and hands each file back on the main thread.
 */
public class PhotoCompressor {

    public interface OnCompressListener {
        void onCompressed(File file);
    }

    private static final int MAX_SIDE = 1600;

    public static void compressImages(List<String> paths, Context context, OnCompressListener listener) {
        final File dir = context.getCacheDir();
        ExecutorHelper.getInstance().execute(() -> {
            for (String path : paths) {
                File file = compress(path, dir);
                new Handler(Looper.getMainLooper()).post(() -> listener.onCompressed(file));
            }
        });
    }

    private static File compress(String path, File dir) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return new File(path);
        }
    }
}
