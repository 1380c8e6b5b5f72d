/*
 * Sends each click on its view to the PicturePagerAdapter's pageClickListener along with the
 * position fixed at construction; the tap is dropped while no listener is assigned.
 */
package com.caldalio.adapter;

import android.view.View;

class PaItemClickListenerD implements View.OnClickListener {
    final PicturePagerAdapter owner;
    final int position;

    PaItemClickListenerD(PicturePagerAdapter owner, int position) {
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
