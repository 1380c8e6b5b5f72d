/*
 * Adds an empty row below the clicked row, then rebuilds the fragment's content and counts the new
 * row.
 */
package com.caldalio.fragment;

import android.view.View;

class BannerAddClickListener implements View.OnClickListener {
    final BannerLengthFragment fragment;
    final View getView;

    BannerAddClickListener(BannerLengthFragment bannerLengthFragment, View view) {
        this.fragment = bannerLengthFragment;
        this.getView = view;
    }

    @Override
    public void onClick(View view) {
        // The view id doubles as the row index, so id 2 inserts "" at index 3; id + 1 must not
        // exceed texts.size() or add throws.
        this.fragment.texts.add(this.getView.getId() + 1, "");
        this.fragment.rebuildContent();
        this.fragment.mCount++;
    }
}
