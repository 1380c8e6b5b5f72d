/*
 * Abstract holder whose subclasses bind their own views from a position alone, passed to bind with
 * no data item.
 */
package com.caldalio.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FodderViewHolder extends RecyclerView.ViewHolder {

    public FodderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 当前被选择的item的位置回调
     */
    public abstract void bind(int position);
}
