/*
 * Shows a question image on a FrameImage canvas and offers printing, photo editing, labelling,
 * saving as a wrong question and image search. The image arrives either as a photoPath extra that
 * Glide loads in initView, or as a sticky EventBus Message whose bitmap goes to BitmapLoadTask.
 * Other screens are fed by posting a sticky event just before starting them: BitmapEvent for
 * PrintActivity, PhotoEvent for PhotoEditActivity and a Message for LabelActivity. An edited photo
 * comes back as a sticky PhotoBackEvent and becomes photoBitmap, which saving uploads; the search
 * uploads bitmap instead.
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.PhotoBackEvent;
import com.caldalio.entity.event.PhotoEvent;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.listener.ImageLabelListener;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ImageStorageUtils;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.FrameImage;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionEditActivity extends BaseActivity implements ImageLabelListener {
    TextView textTitle;
    ImageView imageRright;
    ImageView ivSave;
    TextView textRight;
    FrameImage frameImageSubject;
    LinearLayout layoutSaveError;
    LinearLayout layoutInsert;

    /**
     * bitmap holds the image from the sticky Message, scaled if it is tall, and is what the search
     * uploads. photoBitmap holds the photo from PhotoBackEvent. Both stay null until their event
     * arrives.
     */
    Bitmap bitmap;
    Bitmap previewBitmap;
    Bitmap photoBitmap;
    /**
     * saved is set by a RefreshEvent of type 0, and hasPhotoPath decides in initView which bottom
     * action is shown.
     */
    private boolean saved;
    private boolean hasPhotoPath;

    // 保存原有高度
    private static final int frameHeight = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(125f);

    private SimpleTarget glideListener = new BitmapDrawableTarget(this);

    /**
     * The one-element array is built at call time, so the task gets the bitmap as it was then;
     * onStickyEvent(Message) calls this before scaling, so the task sees the unscaled image.
     */
    final void processBitmap() {
        showLoadingDialog();
        new BitmapLoadTask(this).execute(new Bitmap[]{bitmap});
    }

    /**
     * Writes bitmap to a temp file and sends that file to the image search. A failure before the
     * upload closes the loading dialog opened by searchQuestion and says the search failed.
     */
    private void uploadBitmap() {
        try {
            String path = ImageStorageUtils.saveTempBitmap(mContext, bitmap);
            // If saveTempBitmap returns null, new File throws NullPointerException, which the
            // catch below handles. OcrUploader.uploadFile catches its own exceptions, so those
            // never reach that catch.
            File file = new File(path);

            OcrUploader.uploadFile(mContext, file, new QuestionEditCallback(this));
        } catch (Exception e) {
            hideLoadingDialog();
            ToastUtils.showToast(mContext, R.string.recognize_failed);
        }
    }

    private void printSubject() {
        frameImageSubject.setImageTouch(false);
        // A negative bottom is clamped to 0, and at 0 nothing is rendered or printed.
        int bottom = Math.max(frameImageSubject.getLastBottom(), 0);
        if (bottom <= 0) {
            return;
        }
        Bitmap bmp = ConvertUtils.view2Bitmap(frameImageSubject);
        Bitmap toPrint = BitmapUtil.cropHeight(bmp, bottom);
        // Posted as sticky, so the event is still held for a subscriber that registers after this
        // post.
        EventBus.getDefault().postSticky(new BitmapEvent(toPrint));
        PrintActivity.start(mContext, false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_question_edit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText("题目编辑");
        imageRright.setVisibility(View.VISIBLE);
        imageRright.setImageResource(R.mipmap.ic_bluetooth);

        ViewGroup.LayoutParams lp = frameImageSubject.getLayoutParams();
        // frameHeight is fixed at class load as the screen height minus 125dp. On a 2000 px screen
        // at density 3 that is 2000 − 375 = 1625 px.
        lp.height = frameHeight;
        frameImageSubject.setLayoutParams(lp);
        frameImageSubject.setOnImageLabelListener(this);
        registerEvent();
    }

    /**
     * This method and onStickyEvent(Message) both receive every posted Message, so each one
     * filters on its own what value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        if (message != null && message.what == 10008) {
            printSubject();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent event) {
        if(event.getType() == 0) {
            saved = true;
            ivSave.setBackgroundResource(R.drawable.icon_wrong_saved);
        }
    }

    @Override
    protected void initView() {
        // A non-empty photoPath is loaded asynchronously into glideListener and shows the insert
        // action; otherwise the save action is shown.
        final String photoPath = getIntent().getStringExtra("photoPath");
        if (!TextUtils.isEmpty(photoPath)) {
            hasPhotoPath = true;
            Glide.with(mContext).load(photoPath).into(glideListener);
        }
        if (hasPhotoPath) {
            layoutInsert.setVisibility(View.VISIBLE);
        } else {
            layoutSaveError.setVisibility(View.VISIBLE);
        }
    }

    public void searchQuestion() {
        showLoadingDialog();
        uploadBitmap();
    }

    public static void start(Context context, String photoPath) {
        Intent intent = new Intent(context, QuestionEditActivity.class);
        intent.putExtra("photoPath", photoPath);
        context.startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
            case R.id.image_right:
                if (checkConnect()) {
                    printSubject();
                } else {
                    showTip();
                }
                break;
            case R.id.iv_camera:
                EventBus.getDefault().postSticky(new PhotoEvent(photoBitmap, bitmap));
                PhotoEditActivity.start(mContext);
                break;
            case R.id.layout_insert:
                Message message = new Message();
                message.what = 100016;
                message.obj = photoBitmap;
                EventBus.getDefault().postSticky(message);
                LabelActivity.start(mContext);
                break;
            case R.id.layout_save_error:
                if(saved) {
                    ToastUtils.showToast(mContext, "已保存到错题");
                } else {
                    // The upload sends photoBitmap, so nothing is uploaded until an edited photo
                    // has come back.
                    if(photoBitmap == null) return;
                    ImageUploader uploader = ImageUploader.getInstance();
                    // The listener is set before upload starts, so it is in place for the reply.
                    // An empty path shows an error toast and stops; any other path opens
                    // SelectErrorNoteNewActivity.
                    ImageUploader.setOnUploadListener( path -> {
                        if(TextUtils.isEmpty(path)) {
                            ToastUtils.showToast(mContext, "图片保存异常");
                            return;
                        }
                        SelectErrorNoteNewActivity.start(mContext, "", "", path, 4);
                    });
                    uploader.upload(photoBitmap, mContext);
                }
                break;
            case R.id.layout_bluetooth:
                searchQuestion();
                break;
        }
    }

    @Override
    public void onImageDelete(ImageCanvas imageCanvas) {

    }

    @Override
    public void onImageHeightChanged(int currentHeight, int i) {
        // Heights up to frameHeight are ignored, so the canvas never drops below its start height,
        // and larger heights apply as given. With frameHeight at 1625, a report of 1900 sets 1900,
        // then 1700 sets 1700, then 1500 leaves it at 1700.
        if (currentHeight > frameHeight) {
            ViewGroup.LayoutParams lp = frameImageSubject.getLayoutParams();
            lp.height = currentHeight;
            frameImageSubject.setLayoutParams(lp);
        }
    }

    @Override
    public void onImageClick(ImageCanvas imageCanvas, int i) {

    }

    @Override
    public void onImageDoubleClick(ImageCanvas imageCanvas, int i) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(PhotoBackEvent event) {
        if (event == null || event.getBitmap() == null) {
            return;
        }
        photoBitmap = event.getBitmap();
        // The returned photo replaces the last canvas item and is added locked but touchable.
        frameImageSubject.removeLast();
        ImageCanvas photoCanvas = new ImageCanvas(photoBitmap, mContext);
        photoCanvas.isTouch = true;

        frameImageSubject.addCanvasLocked(photoCanvas, true);
        frameImageSubject.setImageTouch(true);
        frameImageSubject.invalidate();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message message) {
        if (message.what == 100014) {
            bitmap = (Bitmap) message.obj;
            if (bitmap != null) {
                processBitmap();
                // Tall images are scaled to the screen height minus 200dp, with the width scaled
                // by the same ratio. On a 2000 px screen at density 3 the limit is 2000 − 600 =
                // 1400, so a 1000×2800 bitmap becomes 1000 × 1400 / 2800 = 500 wide, giving
                // 500×1400.
                if (bitmap.getHeight() > ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(200f)) {
                    int height = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(200f);
                    int width = bitmap.getWidth() * height / bitmap.getHeight();
                    bitmap = ImageUtils.scale(bitmap, width, height);
                }
            }
        }
    }
}
