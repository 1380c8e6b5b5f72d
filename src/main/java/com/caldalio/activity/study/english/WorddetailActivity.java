/*
 * Shows one word's detail: the word, its en and us phonetics, and a Chinese explanation from the
 * Youdao translator. initView reads everything from the intent, fills both the on-screen and the
 * print copy of each text, and starts the lookup. showTranslation writes the explanations it
 * receives into both explanation views. The print button or event 10008 renders layoutContent to a
 * thresholded bitmap off the main thread and hands it to PrintActivity through a sticky
 * BitmapEvent. The star either queries note status through WorddetailCallback when the word is
 * collected, or opens NewWordActivity when it is not.
 */
package com.caldalio.activity.study.english;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quavanex.baselibrary.tool.PermissionUtils;
import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.audio.AudioPlayer;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.network.ApiClient2;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.common.Const;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorddetailActivity extends BaseActivity {

    TextView textTitle;

    ImageView imageRight;

    TextView tvWord;
    TextView tv1;
    TextView tv2;
    TextView tvWordPrint;
    TextView tvEnSpeak;
    TextView tvEnSpeakPrint;
    TextView tvUsSpeakPrint;
    TextView tvUsSpeak;
    TextView tvMeasContent;
    TextView tvMeasContentPrint;
    ImageView ivStar;
    ConstraintLayout layoutContent;

    private String word;
    private String id;
    /**
     * Holds only the most recent print render; onDestroy disposes it so a render that finishes
     * after exit does not start PrintActivity.
     */
    private Disposable disposable;
    /**
     * Taken from the intent; it chooses whether a star tap queries note status or opens
     * NewWordActivity.
     */
    boolean isCollect;

    @Override
    protected void initView() {

        word = getIntent().getStringExtra("word");
        id = getIntent().getStringExtra("id");
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        // With no word the screen stays blank: no title, no phonetics, no audio handlers and no
        // lookup.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        if (isCollect) {
            ivStar.setImageResource(R.drawable.svg_ic_start_fill_666);
        }
        final String mpronunciation = getIntent().getStringExtra("mpronunciation");
        final String ypronunciation = getIntent().getStringExtra("ypronunciation");
        getIntent().getStringExtra("explaint");

        textTitle.setText(word);

        tvWord.setText(word);
        tvWordPrint.setText(word);

        // ypronunciation fills the en views and mpronunciation fills the us views, each on both
        // the visible and the print copy.
        tvEnSpeak.setText(ypronunciation);
        tvEnSpeakPrint.setText(ypronunciation);

        tvUsSpeak.setText(mpronunciation);
        tvUsSpeakPrint.setText(mpronunciation);

        tvEnSpeak.setOnClickListener(view -> {
            // Audio plays only when requestAudioAndStoragePermissions returns true; otherwise the
            // tap does nothing more here.
            if (PermissionUtils.requestAudioAndStoragePermissions(mContext)) {
                // Builds the audio address from the word field at tap time with type=1, while the
                // us button below uses type=2.
                AudioPlayer.getInstance(mContext).play("https://dict.youdao.com/dictvoice?audio=" + word + "&type=1", null);
            }
        });
        tvUsSpeak.setOnClickListener(view -> {
            if (PermissionUtils.requestAudioAndStoragePermissions(mContext)) {
                AudioPlayer.getInstance(mContext).play("https://dict.youdao.com/dictvoice?audio=" + word + "&type=2", null);
            }
        });

        // Languages are looked up by their Chinese display names, giving an English-to-Chinese
        // lookup.
        Language langFrom = LanguageUtils.getLangByName("英文");
        Language langTo = LanguageUtils.getLangByName("中文");
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("youdao")
                .from(langFrom)
                .to(langTo)
                .sound(Const.SOUND_MP3)
                .voice(Const.VOICE_BOY_US)
                .timeout(3000)
                .build();

        // The result comes back through a WorddetailTranslateListener that holds this activity.
        Translator.getInstance(tps).lookup(word, "requestId", new WorddetailTranslateListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no print render was ever started.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        switch (msg.what) {
            case 100032:
                // Only the icon changes here; this handler does not update isCollect.
                ivStar.setImageResource(R.drawable.svg_ic_start_fill_666);
                break;
            case 10008:
                // Prints directly, without the connectivity check used by the print button.
                shareAsImage();
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.imgRight:
                // When checkConnect fails, showTip runs instead of printing.
                if (checkConnect()) {
                    shareAsImage();
                } else {
                    showTip();
                }
                break;
            case R.id.iv_star:
                if (isCollect) {
                    // id comes from the intent and can be null if the caller passed none.
                    ApiClient2.getInstance().fetchNoteStatus(id, new WorddetailCallback(this));
                } else {
                    NewWordActivity.start(mContext, id);
                }
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The onEvent handler receives messages only after this call.
        registerEvent();

        // Makes the right toolbar button visible and gives it the print icon.
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.ic_print);

    }

    /**
     * 将内容区域转成图片后发送去打印
     */
    private void shareAsImage() {
        // The star is hidden so it does not appear in the image, and the subscriber shows it
        // again; if view2Bitmap returns null nothing is emitted, so the star stays hidden and no
        // print starts.
        ivStar.setVisibility(View.GONE);
        // subscribeOn moves the capture and thresholding onto an io thread, and observeOn brings
        // the bitmap back to the main thread for the view and navigation calls.
        disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {

            Bitmap bitmap = ConvertUtils.view2Bitmap(layoutContent);
            if (bitmap != null) {
                bitmap = OcrBitmapUtils.thresholdBitmap(mContext, bitmap, 21);
                emitter.onNext(bitmap);
            }

        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<Bitmap>) bitmap -> {
                    ivStar.setVisibility(View.VISIBLE);
                    // Posted sticky so PrintActivity can still receive the bitmap when it
                    // registers after starting.
                    EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
                    PrintActivity.start(mContext, false);
                });
    }

    /**
     * Each argument is stored under its own key and read back in initView; explaint is stored as
     * well.
     */
    public static void start(Context context, String id, String word, String mpronunciation, String ypronunciation, String explaint, boolean isCollect) {
        Intent intent = new Intent(context, WorddetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("word", word);
        intent.putExtra("mpronunciation", mpronunciation);
        intent.putExtra("ypronunciation", ypronunciation);
        intent.putExtra("explaint", explaint);
        intent.putExtra("isCollect", isCollect);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_worddetail;
    }


    /**
     * 显示翻译结果
     */
    void showTranslation(Translate translate) {

        // Skips the update once the activity is finishing or destroyed, since the lookup can
        // complete after the screen has closed.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        if (translate == null) {
            return;
        }

        StringBuilder content = new StringBuilder();

        List<String> list = translate.getExplains();
        // Each explanation becomes its own line, so two entries a and b give "a\nb\n"; a null or
        // empty list leaves both views as they were.
        if (list != null && list.size() > 0) {
            for (String s : list) {
                content.append(s);
                content.append("\n");
            }
            tvMeasContent.setText(content.toString());
            tvMeasContentPrint.setText(content.toString());
        }
    }
}
