/*
 * Item callback for the preview activity's recycler list. Both handlers do nothing, and the
 * long-click handler returns false, so the long press is reported as not consumed.
 */
package com.caldalio.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.adapter.recycler.RecyclerAdapter;

class OfficePreviewItemListener implements RecyclerAdapter.ItemClickCallback {
    final OfficePreviewActivity activity;

    OfficePreviewItemListener(OfficePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public boolean onItemLongClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
