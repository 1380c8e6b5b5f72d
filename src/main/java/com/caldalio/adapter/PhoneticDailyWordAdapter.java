package com.caldalio.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.entity.DailyWordEntity;

import java.util.List;

/**
 * Print preview of the day's words; the word, the pronunciations and the translation can each be
 * hidden, and the rows are captured as the printed image.
 */
public class PhoneticDailyWordAdapter extends BaseQuickAdapter {
    private boolean showWord = true;
    private boolean showPhonetic = true;
    private boolean showTranslate = true;

    public PhoneticDailyWordAdapter(List data) {
        super(R.layout.item_word, data);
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

    public void setWordList(List wordList) {
        setNewData(wordList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        DailyWordEntity.DataEntity.WordListEntity entity = (DailyWordEntity.DataEntity.WordListEntity) item;
        TextView tvWord = helper.getView(R.id.tv_word);
        TextView tvMale = helper.getView(R.id.tv_pronunciation_male);
        TextView tvFemale = helper.getView(R.id.tv_pronunciation_female);
        TextView tvTranslate = helper.getView(R.id.tv_translate);
        tvWord.setText(entity.getWord());
        tvMale.setText(entity.getyPronunciation());
        tvFemale.setText(entity.getmPronunciation());
        tvTranslate.setText(entity.getTranslate());
        tvWord.setVisibility(showWord ? View.VISIBLE : View.GONE);
        tvMale.setVisibility(showPhonetic ? View.VISIBLE : View.GONE);
        tvFemale.setVisibility(showPhonetic ? View.VISIBLE : View.GONE);
        tvTranslate.setVisibility(showTranslate ? View.VISIBLE : View.GONE);
    }
}
