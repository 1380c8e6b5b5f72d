package com.caldalio.listener;

import android.view.View;

public interface DailyWordClickListener {
    /**
     * Delivers the clicked word with its phonetic, audio, Chinese meaning and translation.
     */
    void onWordClick(View view, String word, String symbols, String audio, String chenWords, String translate, boolean isHtml);
}
