/*
 * Forwards a tap on an ImageListAdapter image to that adapter's listener, reading the holder's
 * position at click time; nothing happens while no listener is set.
 */
package com.caldalio.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class AdapterItemClickListener implements View.OnClickListener {
    final ImageListAdapter owner;
    final BaseViewHolder holder;

    AdapterItemClickListener(ImageListAdapter adapter, BaseViewHolder holder) {
        this.owner = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onItemClick(view, this.holder.getAdapterPosition());
        }

    }
}
