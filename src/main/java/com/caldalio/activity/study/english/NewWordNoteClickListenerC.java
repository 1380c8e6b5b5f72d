/*
 * Passes a debounced click on a bound view to NewWordNoteListActivity.bntClick together with the
 * view, leaving the activity's id check to choose the action.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewWordNoteClickListenerC extends DebouncingOnClickListener {
    final NewWordNoteListActivity_ViewBinding binding;
    final NewWordNoteListActivity activity;

    NewWordNoteClickListenerC(NewWordNoteListActivity_ViewBinding newWordNoteListActivity_viewBinding, NewWordNoteListActivity newWordNoteListActivity) {
        binding = newWordNoteListActivity_viewBinding;
        activity = newWordNoteListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.bntClick(view);
    }
}
