/*
 * Forwards an image tap in a PictureAdapter row to the adapter's clickListener. It reads the
 * holder's adapter position at tap time, so earlier inserts or removals are reflected. If no
 * listener is set, the tap is ignored.
 */
package com.caldalio.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class PictureClickListener implements View.OnClickListener {
    final PictureAdapter adapter;
    final BaseViewHolder holder;

    PictureClickListener(PictureAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
