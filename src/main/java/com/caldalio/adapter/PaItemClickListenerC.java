/*
 * On click, calls the owning PicturePagerAdapter's pageClickListener with the tapped view and the
 * position captured at construction, skipping the call while that listener is null.
 */
package com.caldalio.adapter;

import android.view.View;

class PaItemClickListenerC implements View.OnClickListener {
    final PicturePagerAdapter owner;
    final int position;

    PaItemClickListenerC(PicturePagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.pageClickListener != null) {
            this.owner.pageClickListener.onItemClick(view, this.position);
        }
    }
}
