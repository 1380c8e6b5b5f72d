/*
 * Shows theme previews where each item is a drawable resource id put into ivTheme.
 */
package com.caldalio.adapter;

import com.caldalio.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ThemeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ThemeAdapter(List<Integer> data) {
        super(R.layout.item_theme, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.ivTheme, item);
    }
}
