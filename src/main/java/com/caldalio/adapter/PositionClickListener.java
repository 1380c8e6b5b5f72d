/*
 * Reports a tap on a HelpAdapter row to that adapter's clickListener, with the position fixed when
 * this listener was created.
 */
package com.caldalio.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final HelpAdapter owner;
    final int position;

    PositionClickListener(HelpAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.clickListener.onHelpClick(position);
    }
}
