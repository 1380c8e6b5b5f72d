/*
 * A do-nothing OnItemSelectedListener: onItemSelected ignores the recycler view, settled item and
 * position it receives.
 */
package com.caldalio.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GalleryItemSelectedListener implements GalleryLayoutManager.OnItemSelectedListener {
    public GalleryItemSelectedListener() {
    }

    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
    }
}
