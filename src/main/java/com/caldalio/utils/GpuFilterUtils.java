package com.caldalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Photo filters in the editor's list order: 1 black and white, 3 lomo, 4 sharpen, 5 vintage.
 */
public class GpuFilterUtils {

    public static Bitmap applyFilter(Context context, Bitmap bitmap, int filterIndex) {
        ColorMatrix matrix = new ColorMatrix();
        switch (filterIndex) {
            case 1:
                matrix.setSaturation(0f);
                break;
            case 3:
                matrix.setSaturation(1.4f);
                matrix.postConcat(contrast(1.3f));
                break;
            case 4:
                return sharpen(bitmap);
            case 5:
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            default:
                return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    private static ColorMatrix contrast(float scale) {
        float offset = 128 * (1 - scale);
        return new ColorMatrix(new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset,
                0, 0, scale, 0, offset, 0, 0, 0, 1, 0});
    }

    private static Bitmap sharpen(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                    out[i] = in[i];
                    continue;
                }
                int rgb = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int v = 5 * ((in[i] >> shift) & 0xff) - ((in[i - 1] >> shift) & 0xff) - ((in[i + 1] >> shift) & 0xff)
                            - ((in[i - w] >> shift) & 0xff) - ((in[i + w] >> shift) & 0xff);
                    rgb |= Math.max(0, Math.min(255, v)) << shift;
                }
                out[i] = (in[i] & 0xff000000) | rgb;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
