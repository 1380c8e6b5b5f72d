/*
 * Binds a list of Integer drawable resource ids into item_course_download rows, showing each one
 * as the iv_course image; no click handling is attached here.
 */
package com.caldalio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalio.R;

import java.util.List;

public class IntegerListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public IntegerListAdapter(List<Integer> data) {
        super(R.layout.item_course_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_course, item.intValue());
    }
}
