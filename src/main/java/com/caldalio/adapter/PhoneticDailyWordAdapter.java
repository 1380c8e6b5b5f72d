/*
 * Binds rows as DailyWordSimpleAdapter does, then sets each text field VISIBLE or GONE from three
 * flags that start true. The setters only store a flag and do not notify the adapter, so rows
 * already shown keep their look until rebound, for example by setWordList.
 */
package com.caldalio.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;

import java.util.List;

/**
 * Print preview of the day's words; the word, the pronunciations and the translation can each be
 * hidden, and the rows are captured as the printed image.
 */
public class PhoneticDailyWordAdapter extends DailyWordSimpleAdapter {
    private boolean showWord = true;
    private boolean showPhonetic = true;
    private boolean showTranslate = true;

    public PhoneticDailyWordAdapter(List data) {
        super(data);
    }

    public void setShowWord(boolean showWord) {
        this.showWord = showWord;
    }

    public void setShowPhonetic(boolean showPhonetic) {
        this.showPhonetic = showPhonetic;
    }

    public void setShowTranslate(boolean showTranslate) {
        this.showTranslate = showTranslate;
    }

    /**
     * setNewData rebinds every row, which applies the current flags.
     */
    public void setWordList(List wordList) {
        setNewData(wordList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        super.convert(helper, item);
        helper.getView(R.id.tv_word).setVisibility(showWord ? View.VISIBLE : View.GONE);
        // One flag covers both pronunciation views; GONE also frees their space in the row.
        helper.getView(R.id.tv_pronunciation_male).setVisibility(showPhonetic ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_pronunciation_female).setVisibility(showPhonetic ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_translate).setVisibility(showTranslate ? View.VISIBLE : View.GONE);
    }
}
