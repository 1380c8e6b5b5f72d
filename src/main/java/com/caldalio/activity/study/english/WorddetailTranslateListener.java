/*
 * Receives the translator's callbacks for WorddetailActivity: a result is handed to
 * showTranslation, while an error leaves the screen unchanged.
 */
package com.caldalio.activity.study.english;

import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

/**
 * Hands the translator's answer to the word screen on the main thread.
 */
class WorddetailTranslateListener implements TranslateListener {
    final WorddetailActivity activity;

    WorddetailTranslateListener(WorddetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(TranslateErrorCode code, String requestId) {
    }

    @Override
    public void onResult(Translate result, String input, String requestId) {
        // runOnUiThread runs at once when already on the main thread and otherwise posts there, so
        // showTranslation runs where views may be touched.
        activity.runOnUiThread(() -> activity.showTranslation(result));
    }
}
