/*
 * Shows FontStype spacing values as a segmented row with one selected segment. Taps update
 * selectedPosition, notify the optional listener and rebind all rows. The selected segment's
 * background depends on whether it is at the left end, the right end or in between.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.entity.FontStype;
import com.caldalio.listener.OnItemClickListener;

import java.util.List;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.FontStyleViewHolder> {

    private final List<FontStype> fontStyles;
    private final Context context;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private OnItemClickListener clickListener;

    /**
     * Starts at 0, so the leftmost segment is selected before any tap.
     */
    private int selectedPosition;

    public FontStyleAdapter(Context context, List<FontStype> fontStyles) {
        this.context = context;
        this.fontStyles = fontStyles;
    }


    @Override
    public int getItemCount() {
        return fontStyles.size();
    }

    @Override
    public void onBindViewHolder(FontStyleViewHolder holder, final int position) {
        final FontStype fontStype = fontStyles.get(position);
        // Concatenating with an empty string turns the numeric spacing into text.
        holder.titleView.setText(fontStype.getSpace() + "");
        holder.container.setOnClickListener(view -> {
            selectedPosition = position;
            if (clickListener != null) {
                clickListener.onItemClick(view, position);
            }
            notifyDataSetChanged();
        });
        if (selectedPosition == position) {
            // The first position is tested before the last, so a single-item list gets the
            // left-end drawable. With three items, position 0 gets fd_ic_left_s, position 2 gets
            // fd_ic_right_s, and position 1 gets the plain selected colour.
            if (selectedPosition==0){
                holder.container.setBackgroundResource(R.drawable.fd_ic_left_s);
            }else if (position==fontStyles.size()-1){
                holder.container.setBackgroundResource(R.drawable.fd_ic_right_s);
            }else {
                holder.container.setBackgroundResource(R.color.font_space_selected);
            }
            holder.titleView.setTextColor(Color.WHITE);
        }else {
            // Every unselected segment gets the same grey background and black text, so recycled
            // rows lose any earlier highlight.
            holder.container.setBackgroundResource(R.drawable.rxui_color_d0d0d0);
            holder.titleView.setTextColor(Color.BLACK);
        }
    }

    @Override
    public FontStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontStyleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_font_style, parent, false));
    }

    class FontStyleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private FrameLayout container;

        public FontStyleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_space);
            container = view.findViewById(R.id.fontSpace);
        }
    }
}
