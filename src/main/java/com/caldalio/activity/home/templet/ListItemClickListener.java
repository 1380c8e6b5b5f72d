/*
 * Puts a tapped list row into edit mode: it records the row's view id on the activity, copies the
 * row's text into the shared input box and relabels the insert button.
 */
package com.caldalio.activity.home.templet;

import android.view.View;
import android.widget.TextView;
import com.caldalio.R;

class ListItemClickListener implements View.OnClickListener {
    final ListActivity activity;
    final View view;
    final TextView textView;

    ListItemClickListener(ListActivity activity, View view, TextView textView) {
        this.activity = activity;
        this.view = view;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The row's id is stored before the text is copied, so the activity can tell which row is
        // being edited.
        activity.editingItemId = view.getId();

        String text = textView.getText().toString();
        activity.edit_input.setText(text);
        // Moves the cursor to the end; for "abc" the selection index is 3.
        activity.edit_input.setSelection(text.length());

        activity.text_insert.setText(R.string.finish_edit);
    }
}
