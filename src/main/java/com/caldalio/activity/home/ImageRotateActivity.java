/*
 * Lets the user rotate and flip a bitmap that arrives in a sticky CropBitmapEvent, then sends the
 * result back as an ImageEvent. The received bitmap is kept unchanged in originalBitmap, and a
 * version scaled to the screen width becomes currentBitmap. Each rotate or flip replaces
 * currentBitmap with a newly built bitmap, so edits accumulate until reset rebuilds it from
 * originalBitmap. Confirm posts currentBitmap on EventBus and closes the screen, while cancel
 * closes it without posting.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.event.CropBitmapEvent;
import com.caldalio.entity.event.ImageEvent;
import com.caldalio.utils.BitmapUtil;
import com.quavanex.baselibrary.tool.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageRotateActivity extends BaseActivity implements View.OnClickListener {

    ImageView rotateImage;
    LinearLayout rotate_Clockwise;
    LinearLayout rotate_Auticlockwise;
    LinearLayout rotate_Vertical;
    LinearLayout rotate_Horizontal;
    ImageView rotate_Cancel;
    ImageView rotate_Confirm;
    TextView rotate_Reset;
    private Bitmap originalBitmap;
    private Camera rotateCamera;
    private Camera flipCamera;
    private Matrix matrix;
    private Bitmap currentBitmap;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The sticky subscriber below receives a CropBitmapEvent that was posted before this
        // screen opened, once the activity is registered with EventBus.
        registerEvent();
        rotateCamera = new Camera();
        rotateCamera.save();
        matrix = new Matrix();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ImageRotateActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_rotate;
    }

    /**
     * Dispatches by view id. Rotate and flip act on currentBitmap rather than the original, so
     * each builds on the edits before it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rotate_clockwise:
                rotateBitmap(90);
                break;
            case R.id.rotate_auticlockwise:
                rotateBitmap(-90);
                break;
            case R.id.rotate_vertical:
                flipBitmap(false, currentBitmap);
                break;
            case R.id.rotate_horizontal:
                flipBitmap(true, currentBitmap);
                break;
            case R.id.rotate_cancel:
                finish();
                break;
            case R.id.rotate_confirm:
                // Posted before finish so that subscribers receive the edited bitmap as this
                // screen closes.
                EventBus.getDefault().post(new ImageEvent(currentBitmap));
                finish();
                break;
            case R.id.rotate_reset:
                // Reset discards every rotation and flip by starting again from the unscaled
                // original and repeating the scaling done in onStickyEvent.
                currentBitmap = originalBitmap;
                // Worked example: on a screen 1080 px wide at density 3, 10 dp is 30 px, so width
                // is 1050. A 2000 x 3000 bitmap then scales to 1050 x 1575, because 1050 * 3000 /
                // 2000 = 1575 in integer arithmetic.
                int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(10.0F);
                currentBitmap = ImageUtils.scale(currentBitmap, width, width * currentBitmap.getHeight() / currentBitmap.getWidth());
                currentBitmap = BitmapUtil.downsampleToMaxHeight(currentBitmap);
                rotateImage.setImageBitmap(currentBitmap);
                break;
            default:
                break;
        }
    }


    /**
     * Runs on the main thread, so it may set the image view directly. If the event or its bitmap
     * is null, the screen is left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEvent(final CropBitmapEvent event) {
        LogUtils.log("onEventMainThread");
        if (event != null && event.getBitmap() != null) {
            originalBitmap = event.getBitmap();
            currentBitmap = event.getBitmap();
            int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(10.0F);
            currentBitmap = ImageUtils.scale(currentBitmap, width, width * currentBitmap.getHeight() / currentBitmap.getWidth());
            currentBitmap = BitmapUtil.downsampleToMaxHeight(currentBitmap);
            rotateImage.setImageBitmap(currentBitmap);
        }
    }

    /**
     * Rotates about the bitmap's centre. An argument of 90 turns it a quarter clockwise and -90 a
     * quarter counterclockwise, so a 1050 x 1575 bitmap becomes 1575 x 1050, and four turns in one
     * direction restore the starting orientation. Does nothing until a bitmap has arrived.
     */
    private void rotateBitmap(int degrees) {
        if (currentBitmap != null) {
            currentBitmap = ImageUtils.rotate(currentBitmap, degrees, currentBitmap.getWidth() / 2, currentBitmap.getHeight() / 2);
            rotateImage.setImageBitmap(currentBitmap);
        }
    }

    /**
     * 翻转图片
     *
     * @param isHorizontal 是否水平翻转,反之，垂直翻转
     */
    private void flipBitmap(boolean isHorizontal, Bitmap bitmap) {
        // Turning the Camera 180 degrees about Y mirrors the image left to right, and about X
        // mirrors it top to bottom. save and restore bracket the turn, so the camera returns to
        // its untransformed state once its matrix has been read.
        flipCamera = new Camera();
        flipCamera.save();
        Matrix matrix = new Matrix();
        if (isHorizontal) {
            flipCamera.rotateY(180.0F);
        } else {
            flipCamera.rotateX(180.0F);
        }

        flipCamera.getMatrix(matrix);
        flipCamera.restore();

        // For a 1050 x 1575 bitmap this pre-translates by (525, 787), since >> 1 halves each size,
        // and post-translates by (1050, 1575).
        matrix.preTranslate(bitmap.getWidth() >> 1, bitmap.getHeight() >> 1);
        matrix.postTranslate(bitmap.getWidth(), bitmap.getHeight());

        Bitmap newBitmap = null;

        // If createBitmap rejects its arguments, newBitmap stays null, and both the displayed
        // image and currentBitmap are left as they were.
        try {
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (newBitmap != null) {
            rotateImage.setImageBitmap(newBitmap);
            currentBitmap = newBitmap;
        }
    }
}
