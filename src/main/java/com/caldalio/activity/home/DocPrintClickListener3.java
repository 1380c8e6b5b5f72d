/*
 * Forwards debounced clicks on the print screen: ButterKnife's DebouncingOnClickListener filters
 * rapid repeated taps, and doClick hands each accepted view to onViewClicked2 on the activity held
 * in target.
 */
package com.caldalio.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocPrintClickListener3 extends DebouncingOnClickListener {
    final DocPrintActivity_ViewBinding binding;
    final DocPrintActivity target;

    DocPrintClickListener3(DocPrintActivity_ViewBinding docPrintActivity_ViewBinding, DocPrintActivity docPrintActivity) {
        this.binding = docPrintActivity_ViewBinding;
        this.target = docPrintActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked2(view);
    }
}
