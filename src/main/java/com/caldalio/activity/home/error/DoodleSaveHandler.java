/*
 * Doodle listener for the standalone doodle screen: it writes the saved bitmap to a JPEG file,
 * hands that path back to the caller, and sets up the brush once the view is ready. The target
 * comes from the activity's doodle params: an empty path falls back to a timestamped file, a
 * directory path gets a timestamped file inside it, and any other path names the file itself. On
 * success the activity finishes with its result set; if any step throws, onSaveError finishes it
 * with a different result code.
 */
package com.caldalio.activity.home.error;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.Util;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;

import com.caldalio.R;

import java.io.File;
import java.io.FileOutputStream;

class DoodleSaveHandler implements IDoodleListener {
    final DoodleActivity activity;

    DoodleSaveHandler(DoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(IDoodle doodleView, Bitmap bitmap, Runnable callback) {

        String path = this.activity.doodleParams.mSavePath;
        boolean isDir = this.activity.doodleParams.mSavePathIsDir;

        File file;
        File dir;

        // no path given: save under DCIM/Doodle
        if (TextUtils.isEmpty(path)) {
            File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
            dir = new File(dcim, "Doodle");
            file = new File(dir, System.currentTimeMillis() + ".jpg");
        } else if (isDir) {
            dir = new File(path);
            file = new File(dir, System.currentTimeMillis() + ".jpg");
        } else {
            file = new File(path);
            dir = file.getParentFile();
        }

        // Creates any missing parent directories; if that fails, opening the stream below throws
        // and the catch handles it.
        dir.mkdirs();


        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(file);
                // JPEG quality 95 on the 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);

                ImageUtils.addImage(this.activity.getContentResolver(), file.getAbsolutePath());

                Intent intent = new Intent();
                intent.putExtra("key_image_path", file.getAbsolutePath());
                // -1 is Activity.RESULT_OK; the caller reads the file path from the key_image_path
                // extra.
                this.activity.setResult(-1, intent);
                this.activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
                onSaveError(-2, e.getMessage());
            }
        } finally {
            // Runs on success and on failure alike, so the stream is closed and the doodle
            // library's callback is always invoked.
            Util.closeQuietly(fos);
            callback.run();
        }
    }

    public void onSaveError(int errorCode, String msg) {
        this.activity.setResult(-111);
        this.activity.finish();
    }

    @Override
    public void onReady(IDoodle doodleView) {
        // Size is chosen in this order: mPaintUnitSize times the unit size if positive, else
        // mPaintPixelSize if positive, else the current size. For example, 2 and unit size 3 give 6.
        float size = 0.0f;
        if (this.activity.doodleParams.mPaintUnitSize > 0.0f) {
            size = this.activity.doodleParams.mPaintUnitSize * this.activity.doodleView.getUnitSize();
        }
        if (size <= 0.0f) {
            if (this.activity.doodleParams.mPaintPixelSize > 0.0f) {
                size = this.activity.doodleParams.mPaintPixelSize;
            } else {
                size = this.activity.doodleView.getSize();
            }
        }
        this.activity.doodleView.setSize(size);
        this.activity.doodleView.setPen(DoodlePen.BRUSH);
        this.activity.doodleView.setShape(DoodleShape.HAND_WRITE);
        this.activity.doodleView.setColor(new DoodleColor(this.activity.doodleParams.mPaintColor));
        if (this.activity.doodleParams.mZoomerScale <= 0.0f) {
            // 8 is View.GONE, so the zoomer button is hidden when the zoomer scale is zero or
            // negative.
            this.activity.findViewById(R.id.my_doodle_btn_zoomer).setVisibility(8);
        }
        this.activity.doodleView.setZoomerScale(this.activity.doodleParams.mZoomerScale);
        this.activity.touchGestureListener.setSupportScaleItem(this.activity.doodleParams.mSupportScaleItem);
        // Stores the size that was actually applied, which may be a fallback value, as the brush
        // pen's size.
        this.activity.penSizeMap.put(DoodlePen.BRUSH, Float.valueOf(this.activity.doodleView.getSize()));
    }
}
