/*
 * Shows an image in CropImageView with a crop rectangle stored as 0-1 fractions of the bitmap
 * size, and on save cuts that region out, stores a temp copy and posts it as a sticky Message with
 * what 100020 before finishing. The image comes from either a sticky CropBitmapEvent, which is
 * saved to a temp file, or the "filePath" intent extra. Both paths pass the file through
 * PhotoCompressor. The compressed result is decoded, rotated by the angle BitmapProcessor reads
 * from the file, and shown with showBitmap.
 */
package com.caldalio.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.utils.BitmapProcessor;
import com.caldalio.utils.ImageStorageUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.PhotoCompressor;
import com.caldalio.views.CropImageView;
import com.caldalio.views.TextStrongView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoCropActivity extends BaseActivity {


    CropImageView cropImage;
    /**
     * The bitmap currently shown and cut by cropBitmap; compressFile replaces it with the
     * compressed, rotated version.
     */
    private Bitmap bitmap;
    TextStrongView cropImageStrong;
    private boolean fromEvent;
    private String filePath;
    private Bitmap croppedBitmap;
    /**
     * Pixel size that the crop fractions are multiplied by; showBitmap resets it from the bitmap
     * actually shown.
     */
    private int width;
    private int height;

    private boolean rotated;
    private boolean landscape;

    /**
     * 裁切区域
     */
    RectF cropRect;
    /**
     * 裁切的左边缘，下同,范围 0-1
     */
    float cropLeft = 0.02f, cropRight = 0.98f, cropTop = 0.02f, cropBottom = 0.98f;
    boolean isCropped;
    private boolean started = false;

    private void sendCroppedBitmap() {
        Message message = new Message();
        message.what = 100020;
        // The posted object is null when the crop area is empty, and the activity finishes either
        // way.
        message.obj = cropBitmap();
        EventBus.getDefault().postSticky(message);
        finish();
    }

    private Bitmap cropBitmap() {
        int x = (int) (cropLeft * width);
        int y = (int) (cropTop * height);
        // Width simplifies to width times (cropRight - cropLeft). For a 1000x800 bitmap with the
        // defaults, x is 20, y is 16 and the crop is roughly 960x768, with the int casts
        // truncating.
        int cropWidth = (int) (width * (1 - cropLeft - (1 - cropRight)));
        int cropHeight = (int) (height * (1 - cropTop - (1 - cropBottom)));
        // A zero or negative size returns null instead of calling createBitmap.
        if (cropWidth > 0 && cropHeight > 0) {
            croppedBitmap = Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight);
            ImageStorageUtils.saveTempBitmap(mContext, croppedBitmap);
            return croppedBitmap;
        }
        return null;
    }


    private void showBitmap() {
        // Sizes are taken from the bitmap being shown, because after compression and rotation they
        // can differ from the sizes recorded from the event.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        Log.e("CropActivity", "width: " + bitmap.getWidth() + "height: " + bitmap.getHeight());
        cropImage.setImageBitmap(bitmap);
        cropImage.setCropAreaRect(new RectF(cropLeft, cropTop, cropRight, cropBottom), new PointF(1, 1));
        cropImage.setCropAreaRectWatcher(new PhotoCropListener(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.crop_reset:
                cropLeft = 0.02f;
                cropRight = 0.98f;
                cropTop = 0.02f;
                cropBottom = 0.98f;
                // The view gets the reset fractions and is redrawn, so the drawn rectangle matches
                // the reset values.
                cropImage.setmCropRect1(new RectF(cropLeft, cropTop, cropRight, cropBottom));
                cropImage.invalidate();

                break;
            case R.id.save_icon:
                sendCroppedBitmap();
                break;
            case R.id.back_icon:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so the title and
        // fullscreen flags are applied before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }

    /**
     * A sticky subscription gets a CropBitmapEvent posted before this activity subscribed;
     * removing it right away stops it from being delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(CropBitmapEvent event) {
        if (event != null && event.getBitmap() != null) {
            EventBus.getDefault().removeStickyEvent(event);
            Bitmap localBitmap = event.getBitmap();
            landscape = event.isLandOritation();
            event.getRotation();
            width = localBitmap.getWidth();
            height = localBitmap.getHeight();
            LogUtils.log("isRotate=false");
            // The bitmap is written to a temp file because compressFile works on file paths; if
            // saving fails, fromEvent stays false.
            String path = ImageStorageUtils.saveTempBitmap(getApplicationContext(), localBitmap);
            bitmap = localBitmap;
            if (!TextUtils.isEmpty(path)) {
                filePath = path;
                // initData reads fromEvent after registerEvent, so when the sticky event is
                // handled during that call the intent-extra path is skipped.
                fromEvent = true;
                rotated = false;
                compressFile();
            }
        }
    }

    private void compressFile() {
        // The compressor takes a list, so the single path is wrapped in a one-element list.
        List<String> filePathList = new ArrayList<>();
        filePathList.add(filePath);
        if (mContext != null) {
            PhotoCompressor.compressImages(filePathList, getApplicationContext(), file -> {
                // The result is dropped once the activity is no longer alive, so a late callback
                // does not update a finished screen.
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // The rotation angle is read from the compressed file before decoding, and the
                // decoded bitmap is then turned by that angle before it is shown.
                int digree = BitmapProcessor.getRotateDegree(file.getAbsolutePath());
                Bitmap localBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                localBitmap = com.lzy.imagepicker.util.BitmapUtil.compressImage(localBitmap);
                if (localBitmap != null) {
                    bitmap = BitmapProcessor.rotate(localBitmap, digree);
                    Log.e("getFile", "bitmap:" + com.lzy.imagepicker.util.BitmapUtil.getBitmapSize(bitmap));
                    showBitmap();
                }
            });
        }
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, PhotoCropActivity.class);
        context.startActivity(intent);
        // Passing 0 and 0 turns off the open animation. No extras are set, so this entry relies on
        // a sticky CropBitmapEvent for the image.
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        // On the extra path the file is decoded and rotated here, but nothing is shown until
        // compressFile's callback calls showBitmap.
        if (!fromEvent) {
            filePath = getIntent().getStringExtra("filePath");
            Log.e(TAG, "getIntent:filePath:" + filePath);
        }
        if (!fromEvent) {
            Log.e(TAG, "filePath:" + filePath);
            int angle = BitmapProcessor.getRotateDegree(filePath);
            Bitmap localBitmap = BitmapFactory.decodeFile(filePath);
            if (localBitmap != null) {
                localBitmap = com.lzy.imagepicker.util.BitmapUtil.compressImage(localBitmap);
                if (localBitmap != null) {
                    bitmap = BitmapProcessor.rotate(localBitmap, angle);
                    Log.e("getFile", "bitmap:" + bitmap.getByteCount());
                }
            }
        }
        // Both entry paths end in compressFile whenever a path is known, and its result replaces
        // any bitmap set above.
        if (!TextUtils.isEmpty(filePath)) {
            compressFile();
        }
    }
}
