/*
 * Finishes the host activity once the bottom sheet settles collapsed or hidden, and ignores slide
 * progress.
 */
package com.caldalio.activity.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    final BottomSheetFragment fragment;

    SheetDismissCallback(BottomSheetFragment bottomSheetFragment) {
        this.fragment = bottomSheetFragment;
    }

    @Override
    public void onSlide(@NonNull View view, float f) {
    }

    @Override
    public void onStateChanged(@NonNull View view, int i) {
        // 4 is STATE_COLLAPSED and 5 is STATE_HIDDEN; with the peek height of 0 set by
        // BottomSheetFragment, both leave the sheet out of view.
        if (i == 4 || i == 5) {
            this.fragment.getActivity().finish();
        }
    }
}
