/*
 * Turns a tap on a daily-word row into a call to WordAdapter2's word listener, passing the word's
 * fields.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.entity.Word;

class WordItemClickListener implements View.OnClickListener {
    final WordAdapter2 adapter;
    final Word word;

    WordItemClickListener(WordAdapter2 adapter, Word word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens if no listener is set.
        if (adapter.wordClickListener != null) {
            // The id is turned into a String by concatenation. The pronunciations are passed with
            // the M value before the Y value, and the last argument is always false.
            adapter.wordClickListener.onWordClick(view,
                    "" + word.getId(),
                    word.getWord(),
                    word.getMpronunciation(),
                    word.getYpronunciation(),
                    word.getTranslate(),
                    false);
        }

    }
}
