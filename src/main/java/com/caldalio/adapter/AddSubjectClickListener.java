/*
 * Forwards clicks on the add chip built by SubjectTagAdapter to that adapter's callback, which
 * must be set through setCallback before the first click.
 */
package com.caldalio.adapter;

import android.view.View;

class AddSubjectClickListener implements View.OnClickListener {
  final SubjectTagAdapter owner;
  AddSubjectClickListener(SubjectTagAdapter owner) {
    this.owner = owner;
  }
  @Override
  public void onClick(View v) {
    owner.callback.onAddClick();
  }
}
