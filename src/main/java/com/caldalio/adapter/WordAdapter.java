/*
 * Displays WordList.ListBean entries with the word, two pronunciations and a translation, and
 * attaches a WordClickListener carrying the bound entry to each row. The constructor's list
 * becomes BaseQuickAdapter's data, and a separate copy is kept in beans.
 */
package com.caldalio.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;
import com.caldalio.entity.WordList;
import com.caldalio.listener.DailyWordClickListener;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter extends BaseQuickAdapter {
    DailyWordClickListener clickListener;
    private int mode = 2;
    /**
     * Filled once in the constructor; later changes to the adapter's data do not reach it.
     */
    private List<WordList.ListBean> beans = new ArrayList<>();
    private boolean animationEnabled;

    /**
     * Triggers a full rebind, although convert does not read mode.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setClickListener(DailyWordClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Delegates to the two-argument constructor first, then copies the same list into beans.
     */
    public WordAdapter(List<WordList.ListBean> beans) {
        this(R.layout.item_word, beans);
        this.beans.clear();
        this.beans.addAll(beans);
    }

    /**
     * Also rebinds all rows; convert does not read this flag.
     */
    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
        notifyDataSetChanged();
    }

    public WordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        //绑定数据的控件的id
        TextView tvWord = helper.getView(R.id.tv_word);
        TextView tvPronunciationMale = helper.getView(R.id.tv_pronunciation_male);
            TextView tvPronunciationFemale = helper.getView(R.id.tv_pronunciation_female);
        TextView tvTranslate = helper.getView(R.id.tv_translate);
        // With the raw adapter type, every item must be a ListBean or this cast throws.
        WordList.ListBean bean = (WordList.ListBean) item;
        tvWord.setText(bean.getWord());
         tvPronunciationMale.setText(bean.getYpronunciation());
             tvPronunciationFemale.setText(bean.getMpronunciation());
        tvTranslate.setText(bean.getTranslate());
        // A new listener is made on each bind with this bean, so it refers to the entry the row
        // now shows.
        helper.itemView.setOnClickListener(new WordClickListener(this, bean));
    }
}
