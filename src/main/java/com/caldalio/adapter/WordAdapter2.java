/*
 * Binds Word items into rows with the word, two pronunciations and a translation. It attaches a
 * WordItemClickListener that passes the word's fields to the listener set through
 * setOnWordClickListener.
 */
package com.caldalio.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.caldalio.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.entity.Word;
import com.caldalio.listener.DailyWordClickListener;

import java.util.List;

public class WordAdapter2 extends BaseQuickAdapter {
    private int layoutResId;
    /**
     * Package-private so that WordItemClickListener can read it at tap time. It stays null until
     * setOnWordClickListener is called.
     */
    DailyWordClickListener wordClickListener;

    public WordAdapter2(List data) {
        this(R.layout.item_word2, data);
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
        TextView tvWord = helper.getView(R.id.tv_word);
        TextView tvYpronunciation = helper.getView(R.id.tv_en_call);
        TextView tvMpronunciation = helper.getView(R.id.tv_m_call);
        TextView tvTranslate = helper.getView(R.id.tv_word_translate);
        // Items must be Word instances, or this cast throws.
        Word word = (Word) item;
        tvWord.setText(word.getWord());
        tvYpronunciation.setText(word.getYpronunciation());
        tvMpronunciation.setText(word.getMpronunciation());
        tvTranslate.setText(word.getTranslate());
        String translate = word.getTranslate();
        // A non-empty translation is shown again with each "<br>" replaced by two spaces. For
        // example, "a<br>b" becomes "a  b". An empty or null translation keeps the raw setText
        // result.
        if (!TextUtils.isEmpty(translate)) {
            tvTranslate.setText(translate.replace("<br>", "  "));
        }
        helper.itemView.setOnClickListener(new WordItemClickListener(this, word));
    }
}
