/*
 * Shows recognized text from the intent in an editable field and lets the user send it to
 * LabelActivity, open TranslateActivity with it, toggle the source image, copy it, or print a
 * snapshot of the field. For a fresh recognition (isHistory false), the source image arrives as a
 * bitmap in a sticky EventBus Message. initView then uploads that bitmap through ImageUploader,
 * and when the upload listener returns a string, it is sent with the user id and ocrText through
 * ApiClient2. History entries skip the upload and show the image from imagePath.
 */
package com.caldalio.activity.home.error;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.activity.home.TranslateActivity;
import com.caldalio.constant.Constants;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.network.ApiCallback;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ImageUploader;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.UserPrefs;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OcrDetailNewActivity extends BaseActivity {

    TextView text_title;

    TextView tv_translate;

    TextView tv_insert;


    EditText edit_orc_result;

    TextView tv_prootreader;

    TextView tv_copy;

    ImageView image_back;

    ImageView image_right;

    ScrollView slOriginPhoto;

    ImageView ivOriginPhoto;

    private String ocrText;

    private boolean isHistory;

    private boolean originVisible;

    private String imagePath;

    private Disposable recognizeDisposable;

    private Bitmap bitmap;

    private boolean darkMode;

    ApiCallback listener = new OcrDetailCallback2(this);


    public void onClickBtn(View view) {
        switch (view.getId()) {
            // Insert and translate use the current field contents, trimmed, so user edits carry
            // over; copy uses ocrText instead.
            case R.id.tv_insert:
                // 将识别文字发送到标签编辑页
                Message message = new Message();
                // The text is posted sticky, so it stays available to a subscriber that registers
                // after LabelActivity starts; that subscriber must match the what code 100022.
                message.what = 100022;
                message.obj = edit_orc_result.getText().toString().trim();
                EventBus.getDefault().postSticky(message);
                LabelActivity.start(mContext);

                break;
            case R.id.tv_translate:
                Intent intent = new Intent(this, TranslateActivity.class);
                intent.putExtra("ocr", edit_orc_result.getText().toString().trim());
                startActivity(intent);

                break;
            case R.id.tv_prootreader:
                LogUtils.d("path++" + imagePath);
                if (!originVisible) {
                    slOriginPhoto.setVisibility(View.VISIBLE);
                    // A fresh recognition shows the in-memory bitmap set by onStickyEvent; a
                    // history entry loads imagePath, which Glide accepts as a path or URL string.
                    if (!isHistory) {
                        Glide.with(mContext).load(bitmap).into(ivOriginPhoto);
                    } else {
                        Glide.with(mContext).load(imagePath).into(ivOriginPhoto);
                    }


                } else {
                    slOriginPhoto.setVisibility(View.GONE);
                }
                originVisible = !originVisible;
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the intent's ocrText, not the edited field contents.
                cmb.setText(ocrText);
                Toast.makeText(this, getResources().getString(R.string.copy_success), Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_orc_detail_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent extras are read before super.onCreate so they are set when base creation runs.
        // registerEvent is called first as well, and initView only uploads if onStickyEvent has
        // already set bitmap by the time it runs.
        registerEvent();
        ocrText = getIntent().getStringExtra("ocr");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        imagePath = getIntent().getStringExtra("path");
        LogUtils.d("path==" + imagePath);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        darkMode = UserPrefs.isDarkMode(mContext);
        text_title.setText(R.string.recognizing_result);
        image_back.setOnClickListener(v -> finish());

        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        image_right.setOnClickListener(v -> {
            if (edit_orc_result != null) {
                edit_orc_result.setCursorVisible(false);
            }
            // The print flow hides the cursor, snapshots the field on an io thread, then posts a
            // sticky BitmapEvent and opens PrintActivity on the main thread. A null snapshot
            // prints nothing.
            recognizeDisposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                Bitmap bitmap = ConvertUtils.view2Bitmap(edit_orc_result);
                if (bitmap != null) {
                    emitter.onNext(bitmap);
                }
            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((io.reactivex.functions.Consumer<Bitmap>) bitmap -> {
                EventBus.getDefault().postSticky(new BitmapEvent(bitmap));

                PrintActivity.start(mContext);
            });
        });

    }

    @Override
    protected void initView() {
        edit_orc_result.setText(ocrText);
        // The upload runs only for a fresh recognition whose bitmap has arrived. History entries
        // and a missing bitmap skip it, so uploadOcrText never runs for them.
        if (!isHistory && bitmap != null) {
            ImageUploader uploader = ImageUploader.getInstance();
            // The listener is set before upload starts, so the callback is in place for this
            // upload.
            ImageUploader.setOnUploadListener(text -> uploadOcrText(text));
            uploader.upload(bitmap, mContext);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recognizeDisposable != null) {
            recognizeDisposable.dispose();
        }
    }

    // 接收待识别的原图
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message event) {
        // The handler is sticky with MAIN mode: a message posted before this screen registered is
        // still delivered, on the main thread. Only what 100023 is taken, and its obj must be a
        // Bitmap or the cast throws.
        if (event.what == 100023) {
            bitmap = (Bitmap) event.obj;
        }
    }

    /**
     * Receives the string from the upload listener and sends it with Constants.TYPE_OCR, the
     * stored user id and ocrText; the response goes to SubjectReadCallback.
     */
    private void uploadOcrText(String imageUrl) {
        ApiClient2.getInstance().loginByThirdParty(Constants.TYPE_OCR, imageUrl, UserPrefs.getUserId(mContext), ocrText, new SubjectReadCallback(this));

    }

    /**
     * Puts res, path and isHistory under the keys "ocr", "path" and "isHistory", which onCreate
     * reads back.
     */
    public static void start(Context context, String res, String path, boolean isHistory) {
        Intent starter = new Intent(context, OcrDetailNewActivity.class);
        starter.putExtra("path", path);
        starter.putExtra("isHistory", isHistory);
        starter.putExtra("ocr", res);
        context.startActivity(starter);
    }
}
