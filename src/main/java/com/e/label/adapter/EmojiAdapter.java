/*
 * List adapter that shows each integer item, a drawable resource id, in the image view of the
 * emoji row layout.
 */
package com.e.label.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.e.label.R;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public EmojiAdapter(List<Integer> data) {
        super(R.layout.item_emoy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.ivEmoy, item);
    }
}
