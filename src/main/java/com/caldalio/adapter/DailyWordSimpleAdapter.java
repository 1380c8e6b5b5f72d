/*
 * Binds each item_word row from a WordListEntity: convert casts the item and writes the word, two
 * pronunciations and the translation into four text views. DailyWordAdapter and
 * PhoneticDailyWordAdapter build on this binding.
 */
package com.caldalio.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.entity.DailyWordEntity;

import java.util.List;

/**
 * Read-only preview of the day's words: word, pronunciations and translation.
 */
public class DailyWordSimpleAdapter extends BaseQuickAdapter {

    public DailyWordSimpleAdapter(List data) {
        super(R.layout.item_word, data);
    }

    public void setData(List data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a WordListEntity, or binding throws ClassCastException. The y
        // pronunciation fills the male view and the m pronunciation the female one.
        DailyWordEntity.DataEntity.WordListEntity entity = (DailyWordEntity.DataEntity.WordListEntity) item;
        ((TextView) helper.getView(R.id.tv_word)).setText(entity.getWord());
        ((TextView) helper.getView(R.id.tv_pronunciation_male)).setText(entity.getyPronunciation());
        ((TextView) helper.getView(R.id.tv_pronunciation_female)).setText(entity.getmPronunciation());
        ((TextView) helper.getView(R.id.tv_translate)).setText(entity.getTranslate());
    }
}
