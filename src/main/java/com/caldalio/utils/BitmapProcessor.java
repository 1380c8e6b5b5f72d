/*
 * Works out how far a photo file must be turned from its EXIF orientation tag, and rotates a
 * bitmap by a given number of degrees. getBitmapDegree and rotateBitmap only forward to
 * getRotateDegree and rotate.
 */
package com.caldalio.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Photo orientation from EXIF, and rotation.
 */
public class BitmapProcessor {

    public static int getRotateDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotation tags map to degrees; normal, missing, mirrored or
            // other values give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file that cannot be read is logged and treated as upright.
            e.printStackTrace();
            return 0;
        }
    }

    public static int getBitmapDegree(String path) {
        return getRotateDegree(path);
    }

    public static Bitmap rotate(Bitmap bitmap, int degree) {
        // A null bitmap, or a degree such as 0, 360 or -720, returns the same object without a
        // copy; -90 is not a multiple of 360, so it does rotate.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        return rotate(bitmap, degree);
    }
}
