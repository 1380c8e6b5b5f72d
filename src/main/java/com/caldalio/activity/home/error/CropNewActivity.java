/*
 * Shows one photo inside a crop frame, lets the user turn it in quarter turns, and hands the
 * cropped bitmap to a static BitmapLoadListener. The image arrives either as a file path in the
 * launching intent or as a sticky CropBitmapEvent. When a path is known, both routes end in
 * loadImage, which recompresses the file and calls showCropImage to fit the bitmap, size the crop
 * view to it and place the crop frame. bitmap, imageWidth and imageHeight are shared state that
 * cropBitmap reads later, so they must describe the same displayed bitmap.
 */
package com.caldalio.activity.home.error;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.quavanex.baselibrary.tool.FileUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.listener.BitmapLoadListener;
import com.caldalio.utils.BitmapProcessor;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.PhotoCompressor;
import com.caldalio.views.CropImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:裁剪页面
 */
public class CropNewActivity extends BaseActivity {
    private String filePath;
    private Bitmap sourceBitmap;
    private Bitmap bitmap;
    /**
     * Static, so it is shared by all instances and stays set after finish until it is replaced.
     */
    private static BitmapLoadListener resultListener;
    private boolean isLandscape;
    private Bitmap croppedBitmap;
    private int imageHeight;
    private int imageWidth;
    private int originHeight;
    private int originWidth;
    /**
     * Set once the sticky event has supplied and saved an image; initData then no longer reads or
     * decodes the intent's path.
     */
    private boolean pathLoaded;
    /**
     * Total degrees from rotate taps, growing by 90 each time without wrapping; cropBitmap turns
     * the result by the same amount.
     */
    private int rotation;
    private int flag;

    CropImageView cropImage;
    TextView tvTip;
    TextView tv_edit_complete;
    ImageView tv_search;
    ImageView iv_rote;
    LinearLayout layoutRotate;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_crop_new;
    }

    @Override
    protected void initView() {
    }

    /**
     * Crop frame edges as fractions of the image: 8% off the left, 7.5% off the right, 2% off the
     * top and 2% off the bottom. Both setCropAreaRect and cropBitmap use these values, so changing
     * them moves the drawn frame and the cut together.
     */
    float cropLeft = 0.08f;
    float cropRight = 1 - 0.075f;
    float cropTop = 0.02f;
    float cropBottom = 1 - 0.02f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // requestWindowFeature must run before any content is added to the window, so both window
        // changes come before super.onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // If registering delivers a pending sticky CropBitmapEvent straight away, pathLoaded is
        // already true at the checks below.
        registerEvent();
        if (!pathLoaded) {
            filePath = getIntent().getStringExtra("filePath");
            Log.e(TAG, "getIntent:filePath:" + filePath);
        }
        // Defaults to 0 when the intent has no flag extra, as with start().
        flag = getIntent().getIntExtra("flag", 0);
        tv_search.setVisibility(View.GONE);
        tv_edit_complete.setVisibility(View.VISIBLE);
        if (!pathLoaded) {
            Log.e(TAG, "filePath:" + filePath);
            // The degree read from the file is applied after compression, so the decoded bitmap is
            // turned by the angle recorded for the file.
            int degree = BitmapProcessor.getBitmapDegree(filePath);
            //转为bitmap
            Bitmap bmp = BitmapFactory.decodeFile(filePath);
            if (bmp != null) {
                bmp = com.lzy.imagepicker.util.BitmapUtil.compressImage(bmp);
                if (bmp != null) {
                    bitmap = BitmapProcessor.rotateBitmap(bmp, degree);
                    Log.e("getFile", "bitmap:" + bitmap.getByteCount());
                }
            }
        }
        // A null or empty path skips loading; the crop view stays empty until a sticky event
        // supplies an image.
        if (!TextUtils.isEmpty(filePath)) {
            loadImage();
        }
    }

    /**
     * Cuts the frame's share of bitmap and turns it by rotation. Example: a 1000 x 1000 bitmap
     * gives a width of about 845 starting at x 80, and a height of about 960 starting at y 20.
     * imageWidth and imageHeight must match bitmap, because Bitmap.createBitmap throws when the
     * region runs past its edges. Returns null when either size truncates to 0.
     */
    private Bitmap cropBitmap() {
        //按左上右下比例裁剪
        int realCropWidth = (int) (imageWidth * (1 - cropLeft - (1 - cropRight)));
        int realCropHeight = (int) (imageHeight * (1 - cropTop - (1 - cropBottom)));
        if (realCropWidth > 0 && realCropHeight > 0) {
            int num = rotation / 90;
            int screenNum = num % 2;
            croppedBitmap = Bitmap.createBitmap(bitmap,
                    (int) (imageWidth * cropLeft), (int) (imageHeight * cropTop),
                    realCropWidth, realCropHeight);

            // Rotating about the centre repeats the quarter turns the preview showed; a 90 degree
            // total swaps the result's width and height.
            croppedBitmap = ImageUtils.rotate(croppedBitmap, rotation,
                    croppedBitmap.getWidth() / 2,
                    croppedBitmap.getHeight() / 2);

            return croppedBitmap;
        } else {
            return null;

        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.layoutRotate:
                // rotation is never wrapped, so after four taps it is 360 and num is 4, which
                // takes the even branch.
                rotation += 90;
                cropImage.setRotation(rotation);
                int num = rotation / 90;
                if (num % 2 == 0) {
                    cropImage.setScaleX(1);
                    cropImage.setScaleY(1);
                } else {
                    // On odd quarter turns the view is scaled by width over height, so the turned
                    // image's long side takes the length of its former short side. A 600 x 800
                    // image gives 0.75, and its turned width of 800 becomes 600.
                    float scale = ((float) originWidth) / originHeight;
                    LogUtils.debug("scale===" + scale);
                    cropImage.setScaleX(scale);
                    cropImage.setScaleY(scale);

                }
                LogUtils.debug("----screenNum-" + getResources().getConfiguration().orientation);
                break;
            case R.id.tv_edit_complete:
            case R.id.tv_search:
                // Only acts when resultListener is set; otherwise the tap neither delivers a
                // bitmap nor closes the screen.
                if (resultListener != null) {
                    // Sticky events are removed first, so a later crop screen does not receive
                    // this image again.
                    EventBus.getDefault().removeAllStickyEvents();
                    // The listener receives null if the frame has no area.
                    resultListener.onSuccess(cropBitmap());
                    finish();
                }
                break;
        }
    }

    /**
     * Receives a bitmap posted as sticky on the main thread, even one posted before this activity
     * registered. When the event's rotation is 0 or 180 and the bitmap is wider than tall, it is
     * turned 90 degrees, so 1600 x 900 becomes 900 x 1600. The chosen bitmap is saved to a file,
     * that path replaces filePath, and loadImage then shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(CropBitmapEvent event) {
        if (event != null && event.getBitmap() != null) {
            sourceBitmap = event.getBitmap();
            isLandscape = event.isLandOritation();
            int rotate = event.getRotation();

            imageWidth = sourceBitmap.getWidth();
            imageHeight = sourceBitmap.getHeight();
            originWidth = imageWidth;
            originHeight = imageHeight;
            boolean isRotate = false;
            String rotate_path = null;
            Bitmap rotate_bitmap = null;
            if (rotate == 0 || rotate == 180) {
                LogUtils.debug("===rotation == 0 || rotation == 180=====");
                if (imageWidth > imageHeight) {
                    if (sourceBitmap != null) {
                        rotate_bitmap = BitmapProcessor.rotateBitmap(sourceBitmap, 90);
                        isRotate = true;

                    }
                }
            }
            if (isRotate) {
                LogUtils.debug("isRotate=true");
                rotate_path = FileUtils.saveBitmap(getApplicationContext(), rotate_bitmap);
                bitmap = rotate_bitmap;
            } else {
                LogUtils.debug("isRotate=false");
                rotate_path = FileUtils.saveBitmap(getApplicationContext(), sourceBitmap);
                bitmap = sourceBitmap;
            }
            // These sizes are overwritten again in showCropImage once the file has been reloaded
            // and fitted.
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
            // If saving returns an empty path, nothing is loaded and pathLoaded keeps its previous
            // value.
            if (!TextUtils.isEmpty(rotate_path)) {
                filePath = rotate_path;
                pathLoaded = true;
                loadImage();

            }
        }
    }


    /**
     * Sets no extras and turns off the transition animation, so filePath is not read from the
     * intent and flag reads as 0.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CropNewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }


    /**
     * Runs PhotoCompressor on the single current path. Its callback can come after the activity is
     * gone, so it checks isActivityAlive before decoding. The compressed file is decoded, shrunk
     * and rotated by its recorded degree into bitmap before showCropImage runs.
     */
    private void loadImage() {
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        LogUtils.debug("filePath====" + filePath);
        if (this.mContext != null) {
            PhotoCompressor.compressImages(paths, this.mContext, file -> {
                if (ActivityUtils.isActivityAlive(mContext)) {
                    int degree = BitmapProcessor.getBitmapDegree(file.getAbsolutePath());
                    Bitmap bmp = com.lzy.imagepicker.util.BitmapUtil.compressImage(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    if (bmp != null) {
                        bitmap = BitmapProcessor.rotateBitmap(bmp, degree);

                        Log.e("getFile", "bitmap:" + com.lzy.imagepicker.util.BitmapUtil.getBitmapSize(bitmap));

                        showCropImage();
                    }
                }
            });
        }
    }


    private void showCropImage() {
        if (!ActivityUtils.isActivityAlive(mContext))
            return;

        Log.e("CropActivity", "width: " + bitmap.getWidth() + "height: " + bitmap.getHeight());
        //进行调整，让这个图片适合图片大小
        bitmap = BitmapUtil.fitToScreenBounds(bitmap);
        if (bitmap == null)
            return;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();


        //设置截图框的大小和图片一样大小
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The crop view is sized to the bitmap and centred, so the fractional crop frame covers
        // the same area that cropBitmap later cuts.
        params.width = imageWidth;
        params.height = imageHeight;
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        cropImage.setLayoutParams(params);
        // These sizes set the scale applied on odd rotate taps.
        originWidth = imageWidth;
        originHeight = imageHeight;
        Log.e("CropActivity", "mOriginWidth==" + originWidth);
        Log.e("CropActivity", "mOriginHeight==" + originHeight);
        cropImage.setImageBitmap(bitmap);
        cropImage.setCropAreaRect(new RectF(cropLeft, cropTop, cropRight, cropBottom), new
                PointF(1, 1));
        cropImage.setCropAreaRectWatcher(new CropViewCallback(this));
    }

    /**
     * Replaces any earlier listener; passing null makes the confirm taps do nothing.
     */
    public static void setResultListener(BitmapLoadListener listener) {
        resultListener = listener;
    }


}
