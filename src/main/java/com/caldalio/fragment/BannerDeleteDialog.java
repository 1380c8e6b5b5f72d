/*
 * Confirmation dialog for deleting one row: the primary button removes the row at the stored index
 * and rebuilds the content, and the secondary button does nothing.
 */
package com.caldalio.fragment;

import android.content.Context;

import com.caldalio.views.TwoButtonDialog;

class BannerDeleteDialog extends TwoButtonDialog {
    final BannerDeleteClickListener clickListener;
    final int position;

    BannerDeleteDialog(BannerDeleteClickListener bannerDeleteClickListener, Context context, int i, int i2) {
        super(context, i);
        this.clickListener = bannerDeleteClickListener;
        this.position = i2;
    }

    @Override
    public void onPrimaryAction() {
        // Deleting the focused row moves focus to row 0; deleting row 2 while row 2 is focused
        // sets focusedIndex to 0.
        if (this.position == this.clickListener.fragment.focusedIndex) {
            this.clickListener.fragment.focusedIndex = 0;
        }
        // position is an int, so this is List.remove(int index), which removes by index, not by
        // value.
        this.clickListener.fragment.texts.remove(this.position);
        this.clickListener.fragment.rebuildContent();
    }

    @Override
    public void onSecondaryAction() {
    }
}
