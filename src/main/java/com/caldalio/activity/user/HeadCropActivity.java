/*
 * Crop screen for an avatar image. initData sizes a square crop frame from the screen width and
 * loads the bitmap from the filePath extra. onClick rotates or crops that bitmap, posts the
 * cropped result as a CameraEvent on the default EventBus and closes the screen. onStickyEvent can
 * also supply the bitmap, turning it to portrait according to its reported rotation. The bitmap
 * field is shared by these paths and recycled in onDestroy.
 */
package com.caldalio.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.event.CameraEvent;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.utils.BitmapProcessor;
import com.lzy.imagepicker.view.CropImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeadCropActivity extends BaseActivity {

    CropImageView crop_image;

    private String filePath;
    private Bitmap bitmap;

    private int rotateDegree;           //累计旋转角度，每次加90
    /**
     * Output size of the cropped bitmap, 200dp square in pixels, separate from the frame shown on
     * screen.
     */
    private int cropWidth = ConvertUtils.dp2px(200.0F);
    private int cropHeight = ConvertUtils.dp2px(200.0F);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_head_crop;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        filePath = getIntent().getStringExtra("filePath");

        final int screenWidth = ScreenUtils.getAppScreenWidth();

        // The frame is square with a side of the screen width minus 60dp; e.g. a 1080px width at
        // density 3 gives 1080 - 180 = 900px.
        int imgWidth = ConvertUtils.dp2px(60.0F);
        crop_image.setFocusWidth(screenWidth - imgWidth);
        crop_image.setFocusHeight(screenWidth - imgWidth);

        // A non-empty path that decodes replaces bitmap with its compressed copy; otherwise bitmap
        // keeps its earlier value, which may come from onStickyEvent or be null.
        if (!TextUtils.isEmpty(filePath)) {
            Bitmap bm = BitmapFactory.decodeFile(filePath);
            if (bm != null) {
                bm = com.lzy.imagepicker.util.BitmapUtil.compressImage(bm);
                bitmap = bm;
            }
        }

        crop_image.setImageBitmap(bitmap);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.btn_crop://剪切
                Bitmap cropBitmap = crop_image.getCropBitmap(cropWidth, cropHeight, true);
                EventBus.getDefault().post(new CameraEvent(cropBitmap));
                finish();
                break;
            case R.id.row_refresh://旋转90°
                // The running total is applied to the unrotated bitmap, so angles do not compound:
                // the third tap shows bitmap turned 270 degrees.
                rotateDegree += 90;
                crop_image.setImageBitmap(crop_image.rotate(bitmap, rotateDegree));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the source bitmap is recycled here; the check avoids recycling it twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(CropBitmapEvent event) {
        if (event != null && event.getBitmap() != null) {
            bitmap = event.getBitmap();
            int rotate = event.getRotation();
            int imgWidth = bitmap.getWidth();
            int imgHeight = bitmap.getHeight();
            // Rotation 0 or 180 with a landscape bitmap, or 90 or 270 with a portrait one, gets a
            // 90-degree turn; e.g. 4000x3000 at rotation 0 becomes 3000x4000. Both tests use the
            // original sizes and their rotation values do not overlap, so at most one turn
            // applies.
            if ((rotate == 0 || rotate == 180) && imgWidth > imgHeight) {
                bitmap = BitmapProcessor.rotate(bitmap, 90);
            }

            if ((rotate == 90 || rotate == 270) && imgHeight > imgWidth) {
                bitmap = BitmapProcessor.rotate(bitmap, 90);
            }
        }
    }

}
