package com.caldalio.activity.home.error;

import android.view.View;

import butterknife.a.b_2;

class SelectErrorNoteNewClickListener extends b_2 {
    final SelectErrorNoteNewActivity_ViewBinding binding;
    final SelectErrorNoteNewActivity activity;

    SelectErrorNoteNewClickListener(SelectErrorNoteNewActivity_ViewBinding binding, SelectErrorNoteNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
