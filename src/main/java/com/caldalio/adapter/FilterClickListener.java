/*
 * Handles a click on a FilterAdapter row by passing the bound bean and the holder's position to
 * the adapter's listener, when one is set.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.entity.ImageFilterBean;

class FilterClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final FilterAdapter.FilterViewHolder holder;
    final ImageFilterBean bean;

    FilterClickListener(FilterAdapter adapter, FilterAdapter.FilterViewHolder holder, ImageFilterBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it reflects moves in the layout since the row was
        // bound.
        int index = holder.getLayoutPosition();
        if (adapter.listener != null)
            adapter.listener.onItemClick(bean, index);
    }
}
