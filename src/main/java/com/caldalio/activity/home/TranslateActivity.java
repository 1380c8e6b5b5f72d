/*
 * Translates the text typed into etResource between two languages with the Youdao online
 * translator. The user can swap or pick the languages, copy the result, or print the source and
 * result. The language names shown in tvFromType and tvToType are the state every translation
 * reads. translate is triggered by the translate button, the keyboard search action, a language
 * swap, or an ocr extra at start-up. Print requests, from image_right or EventBus message 10008,
 * go through printResult, which hands both texts to PrintActivityTranslate.
 */
package com.caldalio.activity.home;

import com.blankj.utilcode.util.KeyboardUtils;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivityTranslate;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.LanguagePickerDialog;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import com.youdao.sdk.common.Const;
import com.youdao.sdk.ydonlinetranslate.Translator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TranslateActivity extends BaseActivity {
    EditText etResource;
    ImageView image_right;
    ImageView ivCopyResult;
    LinearLayout layoutResult;
    RelativeLayout layoutResultType;
    RelativeLayout layoutSourceType;
    private LanguagePickerDialog loadingDialog4;
    TextView text_title;
    TextView tvFromType;
    TextView tvResult;
    TextView tvToType;
    Handler handler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_translate;
    }

    @Override
    protected void initView() {
        registerEvent();
    }

    /**
     * Reads the two language labels at call time and maps them with LanguageUtils.getLangByName,
     * so whatever the labels show is what gets sent. The answer arrives later in
     * TranslateResultListener, not as a return value.
     */
    final void translate() {
        // Empty input stops here with a toast and sends no request.
        if (TextUtils.isEmpty(this.etResource.getText().toString())) {
            ToastUtils.showToast(this.mContext, "内容为空");
            return;
        }
        String fromType = this.tvFromType.getText().toString();
        String toType = this.tvToType.getText().toString();
        String input = this.etResource.getText().toString();
        Language from = LanguageUtils.getLangByName(fromType);
        Language to = LanguageUtils.getLangByName(toType);
        // A new parameter set is built for every request, with a 3000 ms timeout, MP3 sound and
        // VOICE_BOY_US. requestId is passed as a fixed string.
        Translator.getInstance(new TranslateParameters.Builder().source("youdao").from(from).to(to).sound(Const.SOUND_MP3).voice(Const.VOICE_BOY_US).timeout(3000).build()).lookup(input, "requestId", new TranslateResultListener(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnTtranlate:
                translate();
                // The keyboard is hidden after the request is sent, not before.
                KeyboardUtils.hideSoftInput(this);
                return;
            case R.id.image_back:
                if (KeyboardUtils.isSoftInputVisible(this.mContext)) {
                    KeyboardUtils.hideSoftInput(this.mContext);
                }
                finish();
                return;
            case R.id.image_right:
                // Printing needs checkConnect to pass; otherwise showTip runs and nothing prints.
                if (checkConnect()) {
                    printResult();
                    return;
                } else {
                    showTip();
                    return;
                }
            case R.id.ivCopyResult:
                // Copying works from tvResult, so before any translation has filled it a toast is
                // shown instead.
                if (TextUtils.isEmpty(this.tvResult.getText().toString())) {
                    ToastUtils.showToast(this.mContext, "暂无结果");
                    return;
                } else {
                    copyToClipboard(this.tvResult.getText().toString());
                    return;
                }
            case R.id.ivSwitch:
                // Swapping exchanges the two labels and translates again; from English to Chinese
                // becomes Chinese to English, and the same input is sent.
                String fromType = this.tvFromType.getText().toString();
                String toType = this.tvToType.getText().toString();
                this.tvFromType.setText(toType);
                this.tvToType.setText(fromType);
                translate();
                return;
            case R.id.layoutResultType:
            // Both language boxes open the same picker dialog.
            case R.id.layoutSourceType:
                showTypeDialog();
                return;
            default:
                return;
        }
    }

    private void showTypeDialog() {
        // Created on first use and reused after that; TranslateTypeDialog is stored in a
        // LanguagePickerDialog field.
        if (this.loadingDialog4 == null) {
            this.loadingDialog4 = new TranslateTypeDialog(this, this.mContext);
        }
        Dialog dialog = this.loadingDialog4;
        if (dialog != null) {
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // Message 10008 prints the current texts without the checkConnect test that the
        // image_right tap applies.
        if (msg != null && msg.what == 10008) {
            printResult();
        }
    }

    private void printResult() {
        // Only the source text is checked; the result may still be empty when it is sent as the to
        // extra.
        if (TextUtils.isEmpty(this.etResource.getText().toString())) {
            ToastUtils.showToast(this.mContext, "打印内容为空");
            return;
        }
        Intent intent = new Intent(this.mContext, PrintActivityTranslate.class);
        intent.putExtra("from", this.etResource.getText().toString());
        intent.putExtra("to", this.tvResult.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.text_title.setText("外语翻译");
        this.image_right.setVisibility(0);
        this.image_right.setImageResource(R.mipmap.ic_print);
        // An ocr extra pre-fills the input and translates it at once; without it the screen starts
        // empty.
        String code = getIntent().getStringExtra("ocr");
        if (!TextUtils.isEmpty(code)) {
            this.etResource.setText(code);
            translate();
        }
        this.etResource.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (actionId == 3) {
                    TranslateActivity.this.translate();
                    // Returning false leaves the action unconsumed, so the editor may also handle
                    // it.
                    return false;
                }
                return false;
            }
        });
        this.etResource.addTextChangedListener(new TranslateTextWatcher(this));
    }

    private void copyToClipboard(String info) {
        // clipboard is the value of Context.CLIPBOARD_SERVICE; the clip's label is a fixed string.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("Label", info);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showToast(this.mContext, "复制成功");
    }
}
