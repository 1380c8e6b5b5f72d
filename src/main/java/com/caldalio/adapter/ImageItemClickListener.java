/*
 * Sends a tap on an icon row to ResourceIconAdapter's item listener, with the position captured at
 * bind time.
 */
package com.caldalio.adapter;

import android.view.View;

class ImageItemClickListener implements View.OnClickListener {
    final ResourceIconAdapter adapter;
    final int position;

    ImageItemClickListener(ResourceIconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // If no listener is set, the tap is ignored.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
