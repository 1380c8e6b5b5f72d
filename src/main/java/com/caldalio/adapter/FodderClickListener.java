/*
 * Reports a tap on an AdapterFodder row to that adapter's listener, using the position fixed when
 * this listener was created.
 */
package com.caldalio.adapter;

import android.view.View;

class FodderClickListener implements View.OnClickListener {
    final AdapterFodder owner;
    final int position;

    FodderClickListener(AdapterFodder adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        this.owner.listener.onItemClick(view, this.position);
    }
}
