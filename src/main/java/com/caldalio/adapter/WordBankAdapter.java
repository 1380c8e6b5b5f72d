/*
 * Shows word banks with a name, a word count, a cover image and a study button. The button's text,
 * background, colour and the completed mark depend on the learning status. Button taps go through
 * EnglishWordClickListener to itemClickListener along with the bound item.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalio.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.entity.EnglishWordEntity;

import java.util.List;

public class WordBankAdapter extends BaseQuickAdapter {
    private int layoutResId;
    /**
     * Package-private so that EnglishWordClickListener can read it. A tap does nothing while it is
     * null.
     */
    com.caldalio.listener.OnItemClickListener itemClickListener;

    public WordBankAdapter(List data, int count) {
        this(R.layout.item_word_bank, data);
        this.layoutResId = count;
    }

    public void setItemClickListener(com.caldalio.listener.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public WordBankAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView bgImage = helper.getView(R.id.image_view);
        ImageView studiedImage = helper.getView(R.id.iv_complete);
        TextView tvTitle = helper.getView(R.id.tv_word_bank_name);
        TextView tvCount = helper.getView(R.id.tv_word_bank_count);
        TextView tvEvent = helper.getView(R.id.tv_study);

        // Items must be EnglishWordEntity instances, or this cast throws.
        EnglishWordEntity data = (EnglishWordEntity) item;
        tvTitle.setText(data.getLevelName());
        // The count is formatted into the word_count string resource.
        tvCount.setText(mContext.getResources().getString(R.string.word_count, data.getWordCount()));
        // Status 0 gets the yellow button. Status 1 gets the outlined button. Statuses 2 and 3 get
        // the outlined button and show the completed mark. Any other value leaves these views as
        // they were.
        switch (data.getLearningStatus()) {
            case 0: {
                tvEvent.setText("\u7ee7\u7eed\u5b66\u4e60");
                tvEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_yellow_radio14));
                tvEvent.setTextColor(mContext.getResources().getColor(R.color.seekbar_text));
                studiedImage.setVisibility(View.GONE);
                break;
            }
            case 1: {
                tvEvent.setText("\u7acb\u5373\u5b66\u4e60");
                tvEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_kongxin_radio14));
                tvEvent.setTextColor(mContext.getResources().getColor(R.color.word_event_text));
                studiedImage.setVisibility(View.GONE);
                break;
            }
            case 2:
            case 3: {
                tvEvent.setText("\u590d\u4e60\u4e00\u904d");
                tvEvent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_kongxin_radio14));
                tvEvent.setTextColor(mContext.getResources().getColor(R.color.word_event_text));
                studiedImage.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
        // The cover loads only when a URL is present; otherwise bgImage is left as it is.
        if (data.getCoverImgUrl() != null) {
            Glide.with(mContext).load(data.getCoverImgUrl()).into(bgImage);
        }

        tvEvent.setOnClickListener(new EnglishWordClickListener(this, item));

    }
}
