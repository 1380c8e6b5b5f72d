// Stand-in for OpenCV's Android part (org.opencv.android.Utils): Bitmap <-> Mat copies, done in Java over
// the pixels (the served org.openpnp:opencv jar has no Android part). bitmapToMat gives CV_8UC4 RGBA;
// matToBitmap takes CV_8UC1 (grey), CV_8UC3 (RGB) or CV_8UC4 (RGBA) of the bitmap's size.
package org.opencv.android;

import android.graphics.Bitmap;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        bitmapToMat(bmp, mat, false);
    }

    /**
     * Ignores unPremultiplyAlpha, which OpenCV honours.
     */
    public static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[w * h * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            data[i * 4] = (byte) (p >> 16);
            data[i * 4 + 1] = (byte) (p >> 8);
            data[i * 4 + 2] = (byte) p;
            data[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        matToBitmap(mat, bmp, false);
    }

    /**
     * Ignores premultiplyAlpha; OpenCV signals a misfit Mat with CvException, not
     * IllegalArgumentException.
     */
    public static void matToBitmap(Mat mat, Bitmap bmp, boolean premultiplyAlpha) {
        int w = mat.cols(), h = mat.rows(), ch = mat.channels();
        if (w != bmp.getWidth() || h != bmp.getHeight() || mat.depth() != CvType.CV_8U || (ch != 1 && ch != 3 && ch != 4)) {
            throw new IllegalArgumentException("Mat " + mat + " does not fit the bitmap " + bmp.getWidth() + "x" + bmp.getHeight());
        }
        byte[] data = new byte[w * h * ch];
        mat.get(0, 0, data);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int r = data[i * ch] & 0xff;
            int g = ch == 1 ? r : data[i * ch + 1] & 0xff;
            int b = ch == 1 ? r : data[i * ch + 2] & 0xff;
            int a = ch == 4 ? data[i * ch + 3] & 0xff : 0xff;
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
