/*
 * Shows a list of strings, writing each into tv_text of an item_text row. The passed context is
 * stored in BaseQuickAdapter's mContext.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;

import java.util.List;

public class TextListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TextListAdapter(Context mContext, List<String> data) {
        super(R.layout.item_text, data);
        this.mContext = mContext;
    }
    @Override
    protected void convert(BaseViewHolder holder, String i){
        holder.setText(R.id.tv_text,i);
    }
}
