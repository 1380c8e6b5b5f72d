/*
 * Click handler for a tag view in SubjectTagAdapter that keeps one selection at a time. It resets
 * the previous view's selected state and text colour, then stores the clicked view, its text and
 * its id in the adapter. It shows the new tag as selected with white text and passes the view id
 * to the adapter's callback.
 */
package com.caldalio.adapter;

import android.view.View;
import android.widget.TextView;

import com.caldalio.R;

class TagClickListener implements View.OnClickListener {
  final SubjectTagAdapter owner;
  final TextView textView;
  TagClickListener(SubjectTagAdapter owner, TextView textView) {
    this.owner = owner;
    this.textView = textView;
  }
  @Override
  public void onClick(final View v) {
    if (owner.selectedView != null) {
      owner.selectedView.setSelected(false);
      owner.selectedTextView.setTextColor(owner.context.getResources().getColor(R.color.rxui_color_333333));
    }
    owner.selectedId = v.getId();
    v.setSelected(true);
    owner.selectedView = v;
    owner.selectedTextView = textView;
    textView.setTextColor(owner.context.getResources().getColor(R.color.white));
    owner.callback.onTagSelected(owner.selectedId);
  }
}
