/*
 * Debounced click forwarder that behaves the same as DocPrintClickListener3: each click the
 * ButterKnife base class lets through is passed, with its view, to the activity's onViewClicked2.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocPrintTapListener extends DebouncingOnClickListener {
    final DocPrintActivity_ViewBinding binding;
    final DocPrintActivity target;

    DocPrintTapListener(DocPrintActivity_ViewBinding docPrintActivity_ViewBinding, DocPrintActivity docPrintActivity) {
        this.binding = docPrintActivity_ViewBinding;
        this.target = docPrintActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked2(view);
    }
}
