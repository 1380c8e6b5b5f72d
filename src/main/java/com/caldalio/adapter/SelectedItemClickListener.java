/*
 * Forwards a tap for a fixed line position as onLineSelected, but only when a listener is set and
 * the tapped view is in its selected state.
 */
package com.caldalio.adapter;

import android.view.View;

class SelectedItemClickListener implements View.OnClickListener {
    final TextEditAdapter owner;
    final int position;

    SelectedItemClickListener(TextEditAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.listener != null && view.isSelected()) {
            this.owner.listener.onLineSelected(this.position);
        }
    }
}
