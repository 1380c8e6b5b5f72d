/*
 * Shows colour choices from two parallel arrays of resource ids: each row takes its swatch
 * drawable from backgrounds and its caption string from labels at the same index. onBindViewHolder
 * gives every row an ItemClickListener2, which reads labels and selectListener back from this
 * adapter. setOnColorSelectListener must therefore be called before the first click.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    private Integer[] backgrounds;
    Integer[] labels;
    Context context;
    PositionCallback selectListener;

    public ColorAdapter(Context context, Integer[] backgrounds, Integer[] labels) {
        this.context = context;
        this.backgrounds = backgrounds;
        this.labels = labels;
    }


    @Override
    public int getItemCount() {
        // The row count comes from backgrounds alone, so labels must hold at least as many entries
        // or binding throws ArrayIndexOutOfBoundsException.
        return backgrounds.length;
    }

    public void setOnColorSelectListener(PositionCallback selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color, parent, false);
        return new ColorViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.swatchView.setBackgroundResource(backgrounds[position]);
        // labels holds string resource ids, and they are resolved to text here.
        holder.labelView.setText(context.getResources().getString(labels[position]));
        holder.itemView.setOnClickListener(new ItemClickListener2(this, position));
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView swatchView;
        public TextView labelView;

        public ColorViewHolder(View itemView, int viewType) {
            super(itemView);
            swatchView = itemView.findViewById(R.id.holocolor_swath);
            labelView = itemView.findViewById(R.id.holocolor_label);
        }
    }
}
