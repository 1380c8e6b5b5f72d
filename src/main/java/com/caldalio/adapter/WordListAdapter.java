/*
 * Binds each DailyWordEntity word-list entry to a row showing the word, two pronunciations, the
 * translation and a checked marker. An ItemClickListener is attached to the whole row.
 */
package com.caldalio.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.listener.ViewObjectPositionListener;

import java.util.List;

/**
 * 一天的单词adapter
 */
public class WordListAdapter extends BaseQuickAdapter {
    ViewObjectPositionListener listener;

    public WordListAdapter(List data) {
        this(R.layout.item_browsing_history, data);
    }

    public WordListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setListener(ViewObjectPositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ImageView img = helper.getView(R.id.imgBrows);
        TextView tvWord = helper.getView(R.id.tvTitle);
        TextView tvEnPhonetic = helper.getView(R.id.tvEnPhonetic);
        TextView tvEnPhoneticTitle = helper.getView(R.id.tvEnPhoneticTitle);
        TextView tvUsPhonetic = helper.getView(R.id.tvUsPhonetic);
        TextView tvUsPhoneticTitle = helper.getView(R.id.tvUsPhoneticTitle);
        TextView tvContent = helper.getView(R.id.tvContent);

        // Items must be WordListEntity objects; any other type fails this cast.
        DailyWordEntity.DataEntity.WordListEntity entity = (DailyWordEntity.DataEntity.WordListEntity) item;
        tvWord.setText(entity.getWord());
        tvEnPhonetic.setText(entity.getyPronunciation());
        tvUsPhonetic.setText(entity.getmPronunciation());
        tvContent.setText(entity.getTranslate());
        // The checked flag is shown through the image's selected state.
        img.setSelected(entity.isChecked());

        String enPhonetic = entity.getYPronunciation();
        String usPhonetic = entity.getmPronunciation();
        //如果两个都都为空，就隐藏
        if (TextUtils.isEmpty(enPhonetic) && TextUtils.isEmpty(usPhonetic)) {
            tvEnPhoneticTitle.setVisibility(View.GONE);
            tvEnPhonetic.setVisibility(View.GONE);
            tvUsPhoneticTitle.setVisibility(View.GONE);
            tvUsPhonetic.setVisibility(View.GONE);
        } else {
            tvEnPhoneticTitle.setVisibility(View.VISIBLE);
            tvEnPhonetic.setVisibility(View.VISIBLE);
            tvUsPhoneticTitle.setVisibility(View.VISIBLE);
            tvUsPhonetic.setVisibility(View.VISIBLE);
        }

        // A new listener is made on every bind with the current item and holder, so a recycled row
        // never keeps an old item.
        helper.itemView.setOnClickListener(new ItemClickListener(this, item, helper));
    }
}
