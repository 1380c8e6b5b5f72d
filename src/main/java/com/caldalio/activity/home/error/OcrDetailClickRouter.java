/*
 * Forwards clicks to OcrDetailNewActivity.onClickBtn through Butter Knife's debouncing parent,
 * which ignores further clicks until its posted re-enable step runs.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OcrDetailClickRouter extends DebouncingOnClickListener {
    final OcrDetailNewActivity_ViewBinding binding;
    final OcrDetailNewActivity activity;

    OcrDetailClickRouter(OcrDetailNewActivity_ViewBinding binding, OcrDetailNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBtn(view);
    }
}
