/*
 * Click listener tied to one adapter position; on click it subtracts the adapter's header count so
 * selectItem gets a data position, e.g. position 3 with one header gives 2.
 */
package com.caldalio.adapter.base;

import android.view.View;

class ClickPositionListener implements View.OnClickListener {

    final BaseRecyclerAdapter adapter;
    final int position;

    ClickPositionListener(BaseRecyclerAdapter headerFooterAdapter, int i) {
        this.adapter = headerFooterAdapter;
        this.position = i;
    }

    public void onClick(View v) {
        this.adapter.selectItem(v, this.position - this.adapter.getHeaderCount());
    }
}
