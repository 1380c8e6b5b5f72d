/*
 * Callback that receives a Bitmap once it has been loaded.
 */
package com.caldalio.listener;

import android.graphics.Bitmap;

public interface BitmapLoadListener {
    void onSuccess(Bitmap bitmap);
}
