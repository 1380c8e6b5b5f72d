// Stand-in for ImagePicker's (fork's) bitmap utility (com.lzy.imagepicker.util.BitmapUtil; the code calls it
// under the obfuscated name com.lzy.imagepicker.b.a_2), not served by any registry: rotate a bitmap,
// re-encode a large one smaller, and tell its size.
package com.lzy.imagepicker.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    private static final int MAX_KB = 1024;

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** JPEG quality steps down until the encoded picture is at most MAX_KB. */
    public static Bitmap compressImage(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        if (out.size() / 1024 <= MAX_KB) return bitmap;
        int quality = 90;
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result != null ? result : bitmap;
    }

    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
