/*
 * Relays a debounced click to NewWordNoteListActivity.bntClick, passing the tapped view so the
 * activity can branch on its id and pick the matching action.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewWordNoteClickListenerB extends DebouncingOnClickListener {
    final NewWordNoteListActivity_ViewBinding binding;
    final NewWordNoteListActivity activity;

    NewWordNoteClickListenerB(NewWordNoteListActivity_ViewBinding newWordNoteListActivity_viewBinding, NewWordNoteListActivity newWordNoteListActivity) {
        binding = newWordNoteListActivity_viewBinding;
        activity = newWordNoteListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.bntClick(view);
    }
}
