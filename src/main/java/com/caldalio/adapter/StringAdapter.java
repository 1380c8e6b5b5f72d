/*
 * BaseQuickAdapter that shows each string in the sort text view of an item_sort_view row; the
 * constructor also stores the given context in the library's mContext field.
 */
package com.caldalio.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringAdapter(Context context, List<String> data) {
        super(R.layout.item_sort_view, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.sort, item);
    }
}
