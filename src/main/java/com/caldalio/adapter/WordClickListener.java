/*
 * Passes a click on a word row to the owning WordAdapter's clickListener. It hands over the word's
 * id as text, along with its word, the getMpronunciation and getYpronunciation values, its
 * translation and a fixed true flag. Nothing happens when no listener is set.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.entity.WordList;

class WordClickListener implements View.OnClickListener {
    final WordAdapter owner;
    final WordList.ListBean word;

    WordClickListener(WordAdapter wordAdapter, WordList.ListBean listBean) {
        this.owner = wordAdapter;
        this.word = listBean;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.clickListener != null) {
            this.owner.clickListener.onWordClick(view, "" + this.word.getId(), this.word.getWord(), this.word.getMpronunciation(), this.word.getYpronunciation(), this.word.getTranslate(), true);
        }
    }
}
