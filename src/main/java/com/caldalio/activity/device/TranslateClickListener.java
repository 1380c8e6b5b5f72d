/*
 * Click listener that holds a PrintActivityTranslate screen along with its view binding. Rapid
 * repeat clicks are filtered by DebouncingOnClickListener, and each click it lets through goes
 * with its view to that screen's OnClick.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TranslateClickListener extends DebouncingOnClickListener {

    final PrintActivityTranslate_ViewBinding binding;

    final PrintActivityTranslate translate;

    TranslateClickListener(PrintActivityTranslate_ViewBinding binding, PrintActivityTranslate translate) {
        this.binding = binding;
        this.translate = translate;
    }

    @Override
    public void doClick(View view) {
        this.translate.OnClick(view);
    }
}
