// Stand-in for ImagePicker's (fork's) com.lzy.imagepicker.util.ImageSizeUtil, not served by any registry: the
// memory a bitmap takes, in bytes.
package com.lzy.imagepicker.util;

import android.graphics.Bitmap;

public class ImageSizeUtil {
    public static int getSize(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
