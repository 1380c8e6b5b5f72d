package com.caldalio.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row tap in WordListAdapter: reports the word and its current position to the listener.
 */
class ItemClickListener implements View.OnClickListener {
    final WordListAdapter owner;
    final Object item;
    final BaseViewHolder holder;

    ItemClickListener(WordListAdapter owner, Object item, BaseViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            // The position is read at click time, so it stays right after rows move. It can be
            // NO_POSITION (-1) during a pending layout change.
            owner.listener.onItemClickAt(view, item, holder.getAdapterPosition());
        }
    }
}
