/*
 * Extends the simple word rows with a tap handler. super.convert fills the texts, then each row's
 * click reports the entry's id as a string, the word, both pronunciations, the translation and
 * whether isCollection equals 1.
 */
package com.caldalio.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.listener.DailyWordClickListener;

import java.util.List;

/**
 * Today's words with both pronunciations and the translation; a row tap opens the word's detail.
 */
public class DailyWordAdapter extends DailyWordSimpleAdapter {
    DailyWordClickListener itemClickListener;

    public DailyWordAdapter(List data) {
        super(data);
    }

    public void setItemClickListener(DailyWordClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        super.convert(helper, item);
        DailyWordEntity.DataEntity.WordListEntity entity = (DailyWordEntity.DataEntity.WordListEntity) item;
        // The listener is read at tap time, so setting it after rows are bound still applies;
        // while it is null, taps are ignored.
        helper.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onWordClick(view, "" + entity.getWordId(), entity.getWord(), entity.getmPronunciation(),
                        entity.getyPronunciation(), entity.getTranslate(), entity.getIsCollection() == 1);
            }
        });
    }
}
