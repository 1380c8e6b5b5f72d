/*
 * Listens to the sheet behavior and cancels the dialog when the sheet reaches the hidden state.
 */
package com.caldalio.fragment.label;

import android.view.View;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

/**
 * Cancels the dialog once its sheet has been dragged away.
 */
class SheetCallback extends ViewPagerBottomSheetBehavior.BottomSheetCallback {
    final ExpandableSheetDialog dialog;

    SheetCallback(ExpandableSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only STATE_HIDDEN acts here: expanded, collapsed, dragging and settling are ignored, and
        // onSlide does nothing.
        if (newState == ViewPagerBottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
