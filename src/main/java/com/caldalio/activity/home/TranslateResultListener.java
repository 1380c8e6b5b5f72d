/*
 * Handles the translation SDK's callbacks. A failure posts a fixed toast. A result has its
 * translation lines joined with line breaks, then a task is posted that shows the result layout
 * with that text. Both run through the activity's handler.
 */
package com.caldalio.activity.home;

import android.text.TextUtils;
import android.view.View;

import com.caldalio.utils.ToastUtils;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

/**
 * Puts the translator's answer into TranslateActivity's result view on the main thread.
 */
class TranslateResultListener implements TranslateListener {
    final TranslateActivity activity;

    TranslateResultListener(TranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(TranslateErrorCode code, String requestId) {
        activity.handler.post(() -> ToastUtils.showToast(activity.mContext, "翻译失败"));
    }

    @Override
    public void onResult(Translate result, String input, String requestId) {
        // A null list gives an empty result; ["a", "b"] gives "a\nb".
        String text = result.getTranslations() == null ? "" : TextUtils.join("\n", result.getTranslations());
        activity.handler.post(() -> {
            activity.layoutResult.setVisibility(View.VISIBLE);
            activity.tvResult.setText(text);
        });
    }
}
