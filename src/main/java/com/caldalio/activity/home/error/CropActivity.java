/*
 * Loads a photo from a file path or, when none was given, from a sticky CropBitmapEvent saved to a
 * file. It fits the photo to the screen and shows it in a crop view sized to the bitmap. The crop
 * fractions and the user's rotation turn the shown bitmap into the cropped bitmap. useCrop then
 * sends the crop one of four ways according to the flag: through the scanner, as an OCR upload, as
 * a compressed image search, or as a sticky message to OcrEditActivity. The callback classes take
 * over after the scanner and upload paths.
 */
package com.caldalio.activity.home.error;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.constant.Constants;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.utils.BitmapProcessor;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.PhotoCompressor;
import com.caldalio.views.CropImageView;
import com.quavanex.baselibrary.tool.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.scanner.ImageProcessor;

/**
 * Crops a camera or album photo; the camera flag decides what the cropped area is used for.
 */
public class CropActivity extends BaseActivity {
    /**
     * Comes from the intent or from a saved sticky bitmap; loadImage decodes the photo from it.
     */
    private String filePath;
    private Bitmap bitmap;
    private int flag;
    /**
     * Degrees the user has turned the image; it only ever takes the values 0, 90, 180 or 270.
     */
    private int rotation;
    /**
     * Pixel size of the fitted bitmap; the crop view is laid out at exactly this size.
     */
    private int imageWidth;
    private int imageHeight;
    boolean isLandscape;

    CropImageView cropImage;
    TextView tvTip;
    ImageView tv_search;
    ImageView iv_rote;
    LinearLayout layoutRotate;
    LinearLayout layoutSearch;

    /**
     * Crop edges as fractions of the fitted bitmap's width and height; loadImage gives them to the
     * crop view as its starting frame.
     */
    float cropLeft = 0.08f;
    float cropRight = 1 - 0.075f;
    float cropTop = 0.02f;
    float cropBottom = 1 - 0.02f;

    public static void openCropPage(Activity activity, String filePath, int flag, boolean isQuick) {
        start(activity, filePath, flag, isQuick);
    }

    /**
     * A null path means the photo comes as a CropBitmapEvent from the camera preview.
     */
    public static void start(Activity activity, String filePath, int flag, boolean isQuick) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_crop_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        flag = getIntent().getIntExtra("flag", 0);
        // The path is taken from the intent only when none has been set yet.
        if (TextUtils.isEmpty(filePath)) {
            filePath = getIntent().getStringExtra("filePath");
        }
        registerEvent();
        if (!TextUtils.isEmpty(filePath)) {
            loadImage();
        }
    }

    @Override
    protected void initView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(CropBitmapEvent event) {
        if (event == null || event.getBitmap() == null) {
            return;
        }
        // Removing the sticky event means it is handled once and not redelivered to a later
        // subscriber.
        EventBus.getDefault().removeStickyEvent(event);
        // A path in the intent takes precedence: the event is consumed but ignored.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("filePath"))) {
            return;
        }
        isLandscape = event.isLandOritation();
        String path = FileUtils.saveBitmap(getApplicationContext(), event.getBitmap());
        if (!TextUtils.isEmpty(path)) {
            filePath = path;
            loadImage();
        }
    }

    private void loadImage() {
        Bitmap bmp = BitmapFactory.decodeFile(filePath);
        if (bmp == null) {
            return;
        }
        // The photo is turned by the degree read from the file and then fitted to the screen. Both
        // steps happen before the size is read, so the stored size matches the bitmap shown.
        bitmap = BitmapUtil.fitToScreenBounds(BitmapProcessor.rotateBitmap(bmp, BitmapProcessor.getBitmapDegree(filePath)));
        if (bitmap == null) {
            return;
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        // Sizing the view to the bitmap and centring it keeps the crop fractions aligned with
        // bitmap pixels, which cropCurrentBitmap relies on.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        cropImage.setLayoutParams(params);
        cropImage.setImageBitmap(bitmap);
        cropImage.setCropAreaRect(new RectF(cropLeft, cropTop, cropRight, cropBottom), new PointF(1, 1));
        cropImage.setCropAreaRectWatcher(new CropRectListener(this));
    }

    /**
     * The part of the shown photo inside the crop frame, turned by the user's rotation; null when
     * there is no photo or no area.
     */
    Bitmap cropCurrentBitmap() {
        // A 1000 by 1000 bitmap with the starting frame gives a crop from x 80, y 20, about 845
        // wide and 960 tall; the int casts drop any fraction.
        int width = (int) (imageWidth * (cropRight - cropLeft));
        int height = (int) (imageHeight * (cropBottom - cropTop));
        if (bitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (int) (imageWidth * cropLeft), (int) (imageHeight * cropTop), width, height);
        // The crop is turned about its own centre so it matches what the rotated view shows.
        return ImageUtils.rotate(cropped, rotation, cropped.getWidth() / 2, cropped.getHeight() / 2);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.layoutRotate:
                rotation = (rotation + 90) % 360;
                cropImage.setRotation(rotation);
                // At 90 or 270 degrees the view is shrunk by width over height. For example, 1080
                // by 1920 gives 0.5625, so the turned image, now 1920 across, fits in 1080.
                float scale = rotation % 180 == 0 ? 1f : ((float) imageWidth) / imageHeight;
                cropImage.setScaleX(scale);
                cropImage.setScaleY(scale);
                break;
            case R.id.tv_search:
            case R.id.layoutSearch:
                useCrop();
                break;
        }
    }

    private void useCrop() {
        // A null crop, from no photo or a zero-size frame, does nothing and shows no dialog.
        Bitmap cropped = cropCurrentBitmap();
        if (cropped == null) {
            return;
        }
        showLoadingDialog();
        if (flag == Constants.CAMERA_TYPE_ERROR) {
            // The scanner cleans the photo up, then the eraser screen opens (CropOpenCvCallback).
            ImageProcessor.getInstance().load(mContext, new CropOpenCvCallback(this));
        } else if (flag == Constants.CAMERA_TYPE_LABEL) {
            // The upload runs off the main thread with the cropped bitmap, and OcrResultCallback
            // receives the answer.
            Executors.newCachedThreadPool().execute(() -> OcrUploader.uploadBitmap(mContext, cropped, 100, new OcrResultCallback(this)));
        } else if (flag == Constants.CAMERA_TYPE_SEARCH) {
            // For a search the crop is saved and then compressed; a failed save hides the dialog
            // and stops.
            String path = FileUtils.saveBitmap(getApplicationContext(), cropped);
            if (TextUtils.isEmpty(path)) {
                hideLoadingDialog();
                return;
            }
            List<String> paths = new ArrayList<>();
            paths.add(path);
            PhotoCompressor.compressImages(paths, mContext, file -> searchImageFile(file));
        } else {
            // OcrEditActivity takes the crop itself as its sticky 100021 message.
            hideLoadingDialog();
            Message message = new Message();
            message.what = 100021;
            message.obj = cropped;
            EventBus.getDefault().postSticky(message);
            OcrEditActivity.start(mContext, null, 0);
        }
    }

    /**
     * Searches the question bank with the cropped photo; CropOcrListener shows the results.
     */
    void searchImageFile(File file) {
        OcrUploader.uploadFile(this, file, new CropOcrListener(this));
    }
}
