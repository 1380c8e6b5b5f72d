/*
 * Passes each debounced click to OcrDetailActivity.onClickBtn with the clicked view, and
 * DebouncingOnClickListener drops repeat clicks that arrive too quickly after the first one.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrDetailClickListener extends DebouncingOnClickListener {

    final OcrDetailActivity_ViewBinding binding;
    final OcrDetailActivity activity;

    OcrDetailClickListener(OcrDetailActivity_ViewBinding binding, OcrDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBtn(view);
    }
}
