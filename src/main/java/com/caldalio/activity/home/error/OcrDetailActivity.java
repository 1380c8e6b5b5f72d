/*
 * Shows recognized text from the launching intent in an editable field and offers marking, an
 * original-photo panel, copying and printing. onCreate reads the intent extras into fields that
 * initView and onClickBtn use later. The view fields are filled by OcrDetailActivity_ViewBinding,
 * which attaches click listeners to tv_mark, tv_prootreader and tv_copy, and onClickBtn dispatches
 * on the clicked view's id. Printing snapshots the text field to a bitmap and hands it to
 * PrintActivity through a sticky BitmapEvent. A RefreshEvent of type 0 swaps the mark button's top
 * icon.
 */
package com.caldalio.activity.home.error;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.network.ApiCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示识别结果，可复制、标记错题及查看原图
 */
public class OcrDetailActivity extends BaseActivity {

    TextView text_title;

    TextView tv_mark;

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

    ApiCallback listener = new OcrDetailCallback(this);

    /**
     * tv_mark opens SelectErrorNoteNewActivity with ocrText and imagePath. tv_prootreader toggles
     * the photo panel, and tv_copy puts text on the clipboard.
     */
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_mark:
                SelectErrorNoteNewActivity.start(mContext, null, ocrText, imagePath, 1);

                break;
            case R.id.tv_prootreader:
                // originVisible tracks the panel state. Each opening reloads the photo from the
                // file at imagePath, and closing only hides the panel. The flag flips after either
                // branch, so taps alternate between open and closed.
                if (!originVisible) {
                    slOriginPhoto.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(Uri.fromFile(new File(imagePath))).into(ivOriginPhoto);
                } else {
                    slOriginPhoto.setVisibility(View.GONE);
                }
                originVisible = !originVisible;
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies ocrText as received from the intent, not the current contents of
                // edit_orc_result, so edits made in the field are not what lands on the clipboard.
                cmb.setText(ocrText);
                Toast.makeText(this, getResources().getString(R.string.copy_success), Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_orc_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so ocrText, isHistory and imagePath are
        // already set when the base class's creation runs.
        registerEvent();
        ocrText = getIntent().getStringExtra("ocr");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        imagePath = getIntent().getStringExtra("path");

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.recognizing_result);
        // The back button is wired here because the binding stores image_back only as a field and
        // attaches no listener to it.
        image_back.setOnClickListener(v -> finish());

        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        image_right.setOnClickListener(v -> {
            // The cursor is hidden before the snapshot so it is not drawn into the printed bitmap.
            if (edit_orc_result != null) {
                edit_orc_result.setCursorVisible(false);
            }
            // view2Bitmap runs on an io thread, as subscribeOn sets. A null bitmap emits nothing,
            // so no print screen opens. The result is handled on the main thread, where the
            // BitmapEvent is posted sticky so PrintActivity can still receive it when it registers
            // after being started.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the most recent print-snapshot subscription, if one was started, so its
        // callback does not start PrintActivity after this screen is gone.
        if (recognizeDisposable != null) {
            recognizeDisposable.dispose();
        }
    }

    /**
     * POSTING delivers on the poster's thread, and this handler touches tv_mark, so RefreshEvents
     * of type 0 must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent event) {
        if (event.getType() == 0) {
            Drawable drawable=getResources().getDrawable(R.mipmap.icon_marked);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without them it draws at zero size. The drawable goes in the top
            // slot.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_mark.setCompoundDrawables(null,drawable,null,null);

        }
    }
}
