/*
 * On any touch of a TextEditAdapter row, marks that row as selected and clears the saved cursor
 * position to -1. Returning false leaves the touch to the view, so normal focus and cursor
 * handling still run.
 */
package com.caldalio.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.caldalio.adapter.base.BaseViewHolder;

class TouchPositionListener implements View.OnTouchListener {
    final TextEditAdapter owner;
    final BaseViewHolder holder;

    TouchPositionListener(TextEditAdapter adapter, BaseViewHolder holder) {
        this.owner = adapter;
        this.holder = holder;
    }

    public boolean onTouch(View view, MotionEvent event) {
        this.owner.cursorPosition = -1;
        this.owner.selectedPosition = this.holder.getAdapterPosition();
        return false;
    }
}
