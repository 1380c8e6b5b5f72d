package com.caldalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.entity.EnglishWordEntity;

import java.util.List;

/**
 * Word-bank level cards. Items must be EnglishWordEntity or the cast throws.
 */
public class WordBankAdapter extends BaseQuickAdapter {
    private int layoutResId;
    com.caldalio.listener.OnItemClickListener itemClickListener;

    public WordBankAdapter(List data, int count) {
        this(2131493199, data);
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
        ImageView bgImage = helper.getView(2131296761);
        ImageView studiedImage = helper.getView(2131296965);
        TextView tvTitle = helper.getView(2131297962);
        TextView tvCount = helper.getView(2131297961);
        TextView tvEvent = helper.getView(2131297946);

        EnglishWordEntity data = (EnglishWordEntity) item;
        tvTitle.setText(data.getLevelName());
        // The word count is filled into a format string resource.
        tvCount.setText(mContext.getResources().getString(2131821455, data.getWordCount()));
        // Statuses 0 and 1 hide the studied badge; 2 and 3 share one label and show it. Any other
        // value leaves the row's previous text, style and badge in place.
        switch (data.getLearningStatus()) {
            case 0: {
                tvEvent.setText("\u7ee7\u7eed\u5b66\u4e60");
                tvEvent.setBackground(mContext.getResources().getDrawable(2131230845));
                tvEvent.setTextColor(mContext.getResources().getColor(2131100231));
                studiedImage.setVisibility(View.GONE);
                break;
            }
            case 1: {
                tvEvent.setText("\u7acb\u5373\u5b66\u4e60");
                tvEvent.setBackground(mContext.getResources().getDrawable(2131230832));
                tvEvent.setTextColor(mContext.getResources().getColor(2131099748));
                studiedImage.setVisibility(View.GONE);
                break;
            }
            case 2:
            case 3: {
                tvEvent.setText("\u590d\u4e60\u4e00\u904d");
                tvEvent.setBackground(mContext.getResources().getDrawable(2131230832));
                tvEvent.setTextColor(mContext.getResources().getColor(2131099748));
                studiedImage.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
        // A null cover URL skips loading, so a recycled row keeps its earlier image.
        if (data.getCoverImgUrl() != null) {
            Glide.with(mContext).load(data.getCoverImgUrl()).into(bgImage);
        }

        // Only the action label is clickable, not the whole card.
        tvEvent.setOnClickListener(new EnglishWordClickListener(this, item));

    }
}
