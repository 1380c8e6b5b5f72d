/*
 * Shows poetry labels in poetry_select_item rows: a selected item gets white text and one
 * background drawable, and any other item gets dark text and another. setExpanded switches between
 * showing every item and showing at most the first nine.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.adapter.recycler.BaseRecyclerAdapter;
import com.caldalio.adapter.recycler.RecyclerItemHolder;
import com.caldalio.entity.Poetry;

import java.util.List;

public class PoetrySelectAdapter extends BaseRecyclerAdapter<Poetry> {

    private boolean expanded;

    public PoetrySelectAdapter(Context context, List<Poetry> data) {
        super(context, R.layout.poetry_select_item, data);
    }

    @Override
    public int getItemCount() {
        if (expanded) {
            return getData().size();
        } else {
            // Collapsed count is at most nine, and never more than the data holds.
            return Math.min(9, getData().size());
        }
    }

    @Override
    protected void convert(RecyclerItemHolder holder, Poetry item, int position) {
        holder.setText(R.id.label_tv, item.getLabel());
        TextView labelView = (TextView) holder.getView(R.id.label_tv);
        // Both branches set the colour and the background so a recycled row does not keep the
        // other state.
        if (item.isSelect()) {
            labelView.setTextColor(Color.parseColor("#ffffff"));
            labelView.setBackgroundResource(R.drawable.solid_color_e4595f_bg);
        } else {
            labelView.setTextColor(Color.parseColor("#333333"));
            labelView.setBackgroundResource(R.drawable.shape_poetry_select_item_bg);
        }
    }

    /**
     * Changes only the reported count; the caller must notify the adapter for the list to redraw.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
