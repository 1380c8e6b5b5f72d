/*
 * Click handler bound to one line position that forwards a tap to the TextEditAdapter's listener
 * as onLineDeleted, doing nothing while no listener is set.
 */
package com.caldalio.adapter;

import android.view.View;

class ItemDeleteClickListener implements View.OnClickListener {
    final TextEditAdapter owner;
    final int position;

    ItemDeleteClickListener(TextEditAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onLineDeleted(this.position);
        }
    }
}
