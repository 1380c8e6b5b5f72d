package com.caldalio.listener;

import android.view.View;

/**
 * A word row was checked, or clicked to show the word.
 */
public interface WordItemListener {
    void onItemCheck(View v, Object object, int position);

    /**
     * The word's fields arrive directly, so the listener needs no lookup.
     */
    void onWordClick(View v, String wordId, String word, String usphone, String ukphone, String content, boolean isHasAudio);
}
