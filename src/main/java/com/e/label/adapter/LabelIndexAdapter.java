/*
 * Binds each LabelItem to the label index row, showing its image resource in the image view and
 * its label text in the text view.
 */
package com.e.label.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.e.label.R;
import com.e.label.canvas.LabelItem;

import java.util.List;

public class LabelIndexAdapter extends BaseQuickAdapter<LabelItem, BaseViewHolder> {

    public LabelIndexAdapter(List<LabelItem> data) {
        super(R.layout.item_label_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelItem item) {
        helper.setImageResource(R.id.ivLabel, item.getImageRes());
        helper.setText(R.id.tvLabel, item.getLabelText());
    }
}
