/*
 * Forwards a click to the listener field of an AdapterNewFodder, passing the clicked view and the
 * position fixed when this handler was created.
 */
package com.caldalio.adapter;

import android.view.View;

class FodderClickListener2 implements View.OnClickListener {
    final AdapterNewFodder adapter;
    final int position;

    FodderClickListener2(AdapterNewFodder adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
