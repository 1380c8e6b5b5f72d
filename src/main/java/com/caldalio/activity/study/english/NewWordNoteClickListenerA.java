/*
 * Forwards a debounced click on one bound view to NewWordNoteListActivity.bntClick with that view,
 * so the activity's check of the view id decides which action runs.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewWordNoteClickListenerA extends DebouncingOnClickListener {
    final NewWordNoteListActivity_ViewBinding binding;
    final NewWordNoteListActivity activity;

    NewWordNoteClickListenerA(NewWordNoteListActivity_ViewBinding newWordNoteListActivity_viewBinding, NewWordNoteListActivity newWordNoteListActivity) {
        binding = newWordNoteListActivity_viewBinding;
        activity = newWordNoteListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.bntClick(view);
    }
}
