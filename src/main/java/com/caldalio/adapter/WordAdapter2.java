package com.caldalio.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.entity.Word;
import com.caldalio.listener.DailyWordClickListener;

import java.util.List;

/**
 * Rows show a word, its two pronunciations and its translation. Items must be Word instances or
 * the cast throws.
 */
public class WordAdapter2 extends BaseQuickAdapter {
    private int layoutResId;
    DailyWordClickListener wordClickListener;

    public WordAdapter2(List data) {
        this(2131493195, data);
        this.layoutResId = this.layoutResId;
    }

    public void setOnWordClickListener(DailyWordClickListener listener) {
        wordClickListener = listener;
    }

    public WordAdapter2(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        getParentPosition(item);
        TextView tvWord = helper.getView(2131297960);
        TextView tvYpronunciation = helper.getView(2131297897);
        TextView tvMpronunciation = helper.getView(2131297910);
        TextView tvTranslate = helper.getView(2131297963);
        Word word = (Word) item;
        tvWord.setText(word.getWord());
        // Both pronunciation fields are shown as the entity returns them.
        tvYpronunciation.setText(word.getYpronunciation());
        tvMpronunciation.setText(word.getMpronunciation());
        tvTranslate.setText(word.getTranslate());
        String translate = word.getTranslate();
        // Empty or null translations stay as set above. Otherwise each "<br>" becomes two spaces,
        // so "a<br>b" shows as "a  b".
        if (!TextUtils.isEmpty(translate)) {
            tvTranslate.setText(translate.replace("<br>", "  "));
        }
        helper.itemView.setOnClickListener(new WordItemClickListener(this, word));
    }
}
