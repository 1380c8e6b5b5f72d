/*
 * Adapter for a single-choice list of spacing values. Each row shows a StyleRecord's ratio as
 * text. The row at selectedPosition gets the main-colour background and white text, and the others
 * get a white background and grey text. A tap stores that row's position, reports it to the
 * listener if one is set, and redraws every row so the highlight moves.
 */
package com.e.label.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.e.label.R;
import com.e.label.canvas.StyleRecord;
import com.e.label.listener.OnViewDataListener;
import com.quavanex.baselibrary.tool.ResourceUtils;

import java.util.List;

public class RowSpaceAdapter extends BaseQuickAdapter<StyleRecord, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    private int selectedPosition;

    private OnViewDataListener listener;

    public RowSpaceAdapter(int layoutResId, List<StyleRecord> data) {
        super(layoutResId, data);
    }

    public void setListener(final OnViewDataListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, StyleRecord item) {
        // The position is captured at bind time; the click handler below reports this captured
        // value.
        final int position = helper.getLayoutPosition();
        FrameLayout layout = helper.itemView.findViewById(R.id.layoutRowSpace);
        TextView spaceText = helper.itemView.findViewById(R.id.tvRowSpace);
        // Appending an empty string turns the numeric ratio into its text form, e.g. 1.5 shows as
        // "1.5".
        spaceText.setText(item.getRatio() + "");
        helper.itemView.setOnClickListener(view -> {
            selectedPosition = position;
            if (listener != null) {
                listener.onViewData(view, position);
            }
            notifyDataSetChanged();
        });

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // other state's look.
        if (selectedPosition == position) {
            layout.setBackgroundResource(R.drawable.shape_rect_main_14);
            spaceText.setTextColor(ResourceUtils.getColor2(mContext, R.color.white));
        } else {
            layout.setBackgroundResource(R.drawable.shape_rect_white_14);
            spaceText.setTextColor(Color.GRAY);
        }
    }

}
