package com.caldalio.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.listener.DailyWordClickListener;

import java.util.List;

/**
 * Today's words with both pronunciations and the translation; a row tap opens the word's detail.
 */
public class DailyWordAdapter extends BaseQuickAdapter {
    DailyWordClickListener itemClickListener;

    public DailyWordAdapter(List data) {
        super(R.layout.item_word, data);
    }

    public void setItemClickListener(DailyWordClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        DailyWordEntity.DataEntity.WordListEntity entity = (DailyWordEntity.DataEntity.WordListEntity) item;
        ((TextView) helper.getView(R.id.tv_word)).setText(entity.getWord());
        ((TextView) helper.getView(R.id.tv_pronunciation_male)).setText(entity.getyPronunciation());
        ((TextView) helper.getView(R.id.tv_pronunciation_female)).setText(entity.getmPronunciation());
        ((TextView) helper.getView(R.id.tv_translate)).setText(entity.getTranslate());
        helper.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onWordClick(view, "" + entity.getWordId(), entity.getWord(), entity.getmPronunciation(),
                        entity.getyPronunciation(), entity.getTranslate(), entity.getIsCollection() == 1);
            }
        });
    }
}
