/*
 * Shows a list of FontStype spacing values as tappable labels with a single selection. A tap
 * records the position, tells the optional listener and rebinds everything. Each bind then marks
 * the row as selected or not through the views' selected state.
 */
package com.caldalio.adapter;

import android.content.Context;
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

public class FontSelectAdapter extends RecyclerView.Adapter<FontSelectAdapter.FontSelectViewHolder> {
    private final List<FontStype> fontStyles;
    private final Context context;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private OnItemClickListener clickListener;

    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    private int selectedPosition;

    public FontSelectAdapter(Context context, List<FontStype> fontStyles) {
        this.context = context;
        this.fontStyles = fontStyles;
    }

    @Override
    public int getItemCount() {
        return fontStyles.size();
    }

    @Override
    public void onBindViewHolder(FontSelectViewHolder holder, final int position) {
        final FontStype fontStype = fontStyles.get(position);
        // Concatenating with an empty string turns the numeric spacing into text.
        holder.titleView.setText(fontStype.getSpace() + "");
        holder.container.setOnClickListener(view -> {
            selectedPosition = position;
            if (clickListener != null) {
                clickListener.onItemClick(view, position);
            }
            // The whole list is rebound so the previously selected row is cleared as well.
            notifyDataSetChanged();
        });
        // The selected state lets the layout's state-list drawables and colours show the choice,
        // without this adapter setting any backgrounds.
        holder.container.setSelected(selectedPosition == position);
        holder.titleView.setSelected(selectedPosition == position);
    }

    @Override
    public FontSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_font, parent, false));
    }

    class FontSelectViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private FrameLayout container;

        public FontSelectViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_space);
            container = view.findViewById(R.id.fontSpace);
        }
    }
}
