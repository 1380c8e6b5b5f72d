/*
 * Handles a click on a HomeItemAdapter cell by passing the bound bean and the holder's position,
 * read at click time, to the adapter's listener, when one is set.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.entity.home.HomeItemBean;

class HomeItemClickListener implements View.OnClickListener {
    final HomeItemAdapter adapter;
    final HomeItemAdapter.HomeItemViewHolder holder;
    final HomeItemBean bean;

    HomeItemClickListener(HomeItemAdapter adapter, HomeItemAdapter.HomeItemViewHolder holder, HomeItemBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        int index = holder.getLayoutPosition();
        if (adapter.listener != null)
            adapter.listener.onItemClick(bean, index);
    }
}
