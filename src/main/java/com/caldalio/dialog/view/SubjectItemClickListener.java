/*
 * Handles a tap on one icon cell in SubjectView's grid. It shows the tapped icon as the preview's
 * background and records the cell's position in the shared selection.
 */
package com.caldalio.dialog.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class SubjectItemClickListener implements View.OnClickListener {
    final SubjectView.SubjectAdapter adapter;
    final BaseViewHolder holder;

    SubjectItemClickListener(SubjectView.SubjectAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The holder's current layout position indexes the owner's icons array; for example,
        // tapping the third cell uses icons[2].
        adapter.getOwner().iconView.setBackgroundResource(adapter.getOwner().icons[holder.getLayoutPosition()]);
        adapter.getOwner().selection.setIndex(holder.getLayoutPosition());
    }
}
