/*
 * Shows a photo inside a FrameImage for editing and lets the user print the edited frame, retake
 * the photo, or send the frame for recognition. The image can arrive as a file path in the intent,
 * which Glide loads into glideListener, or as a bitmap in a sticky EventBus Message, which is
 * passed to OcrEditBitmapTask. Printing crops a snapshot of the frame to its last content bottom
 * and hands it to PrintActivity through a sticky BitmapEvent. Recognition snapshots the whole
 * frame on a worker thread and uploads it through OcrUploader. A RefreshEvent of type 0 sets
 * hasSaved, after which a retake is refused with a toast.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.constant.Constants;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.listener.ImageLabelListener;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.FrameImage;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OcrEditActivity extends BaseActivity implements ImageLabelListener {
    /**
     * Default frame height: screen height, from ScreenUtils.getScreenHeight(), less 125 converted through ConvertUtils.dp2px. It is
     * computed once when the class loads.
     */
    private static final int maxImageHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(125f);

    TextView textTitle;

    ImageView imageRright;

    TextView textRight;

    FrameImage frameImageOcr;

    TextView textView1;

    TextView textView2;

    LinearLayout layoutRePhoto;

    String photoPath;
    int rotation;
    Bitmap bitmap;
    private boolean hasPhoto;
    private boolean hasSaved;
    private boolean darkMode;

    public static void start(Context context, String res, int rotation) {
        Intent starter = new Intent(context, OcrEditActivity.class);
        starter.putExtra("photoPath", res);
        starter.putExtra("rote", rotation);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_orc_edit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        darkMode = UserPrefs.isDarkMode(mContext);

        textTitle.setText(R.string.ocr_edit);
        imageRright.setVisibility(View.VISIBLE);
        imageRright.setImageResource(R.mipmap.icon_print);

        // The frame starts at maxImageHeight, and onImageHeightChanged may raise it later. For
        // example, a 2340 px screen at density 3 gives 2340 - 375 = 1965 px.
        ViewGroup.LayoutParams params = frameImageOcr.getLayoutParams();
        params.height = maxImageHeight;
        frameImageOcr.setLayoutParams(params);
        // Registers this activity for FrameImage callbacks; of these, only onImageHeightChanged
        // acts.
        frameImageOcr.setOnImageLabelListener(this);

        // Registration comes after the frame is sized and its listener set, so any event handled
        // from here on sees a configured frame.
        registerEvent();

        // The hint lines show only when dark mode is off. This reads the setting again through the
        // application context instead of using darkMode.
        if (!UserPrefs.isDarkMode(getApplicationContext())) {
            updateHintVisibility(true);
        } else {
            updateHintVisibility(false);
        }
    }

    private void updateHintVisibility(boolean visible) {
        textView1.setVisibility(visible ? View.VISIBLE : View.GONE);
        textView2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView() {
        // rotation is read from the "rote" extra and stored. An empty or missing path skips the
        // Glide load and leaves hasPhoto false. The retake row is shown either way.
        photoPath = getIntent().getStringExtra("photoPath");
        rotation = getIntent().getIntExtra("rote", 0);
        if (!TextUtils.isEmpty(photoPath)) {
            hasPhoto = true;
            Glide.with(mContext).load(photoPath).into(glideListener);
        }
        layoutRePhoto.setVisibility(View.VISIBLE);
    }

    private SimpleTarget glideListener = new OcrEditImageTarget(this);

    /**
     * Passes the current bitmap to OcrEditBitmapTask; onStickyEvent calls this only with a
     * non-null bitmap.
     */
    final void decodeBitmap() {
        new OcrEditBitmapTask(this).execute(bitmap);
    }

    public void recognizeFrame() {
        // The snapshot and upload run off the main thread, on a new cached pool created for each
        // call. A null snapshot uploads nothing.
        Executors.newCachedThreadPool().execute(() -> {
            Bitmap bitmap = ConvertUtils.view2Bitmap(frameImageOcr);
            if (bitmap != null) {
                OcrUploader.uploadBitmap(mContext, bitmap, 0, new OcrResultCallback2(this));
            }
        });
    }

    /**
     * POSTING runs this on the poster's thread. It only sets the flag that the retake branch of
     * onViewClicked reads.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent event) {
        if (event.getType() == 0) {
           hasSaved=true;
        }
    }

    // 接收待编辑的图片
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message event) {
        // The handler is sticky, so an image posted before this screen registered is still
        // delivered. Only what 100021 is used, and obj must be a Bitmap or the cast throws.
        if (event.what == 100021) {
            bitmap = (Bitmap) event.obj;
            if (bitmap != null) {
                decodeBitmap();
            }

        }
    }

    @Override
    public void onImageDelete(ImageCanvas canvas) {

    }

    @Override
    public void onImageHeightChanged(int height, int offset) {
        // Only grows the frame past the default. With a 1965 default, a reported height of 2500
        // sets 2500, while 1800 is ignored and the frame keeps its current height.
        if (height > maxImageHeight) {
            ViewGroup.LayoutParams params = frameImageOcr.getLayoutParams();
            params.height = height;
            frameImageOcr.setLayoutParams(params);
        }
    }


    @Override
    public void onImageClick(ImageCanvas model, int index) {

    }

    @Override
    public void onImageDoubleClick(ImageCanvas model, int index) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_right:
                // Touch editing is switched off before the frame is snapshotted for printing.
                frameImageOcr.setImageTouch(false);
                int bottom = frameImageOcr.getLastBottom();
                // getLastBottom is clamped at 0, and printing happens only for a positive value. A
                // bottom of -5 or 0 prints nothing; a bottom of 800 crops the snapshot with
                // BitmapUtil.cropHeight at 800.
                int lastY = Math.max(bottom, 0);
                if (lastY > 0) {
                    frameImageOcr.setImageTouch(false);
                    frameImageOcr.invalidate();
                    Bitmap bitmap = BitmapUtil.cropHeight(ConvertUtils.view2Bitmap(frameImageOcr), lastY);
                    EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
                    PrintActivity.start(mContext, false);

                }

                break;

            case R.id.layout_re_photo:
                MobclickAgent.onEvent(mContext, "shaomiaoshibie-zaipaiyizhang");
                // After a save reported by RefreshEvent type 0, a retake is refused with a toast
                // and the camera does not open; the analytics event above is still logged.
                if (hasSaved) {
                    ToastUtils.showToast(mContext, "已保存到错题");
                    return;
                }
                CameraActivity.start(this, Constants.TYPE_OCR, false);
                break;

            case R.id.layout_recognize:
                // Without a bitmap this returns before the loading dialog, so the dialog appears
                // only when recognition will start.
                if (bitmap == null) {
                    return;
                }
                showLoadingDialog();

                recognizeFrame();
                break;
        }
    }
}
