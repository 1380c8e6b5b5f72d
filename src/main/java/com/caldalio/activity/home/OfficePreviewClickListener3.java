/*
 * Sends the clicked view on to OfficePreviewActivity.onViewClicked through ButterKnife's
 * debouncing, which discards clicks arriving before the main thread re-enables the listener.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfficePreviewClickListener3 extends DebouncingOnClickListener {
    final OfficePreviewActivity_ViewBinding binding;
    final OfficePreviewActivity activity;

    OfficePreviewClickListener3(OfficePreviewActivity_ViewBinding
                                        viewBinding, OfficePreviewActivity
                                        activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
