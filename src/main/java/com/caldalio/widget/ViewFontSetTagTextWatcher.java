/*
 * Reports every edit of the tag's text field to tagInputListener as a plain String, reading the
 * field's current text, and does nothing while no listener is set.
 */
package com.caldalio.widget;

import android.text.Editable;

import com.caldalio.listener.SimpleTextWatcher;

class ViewFontSetTagTextWatcher extends SimpleTextWatcher {
  final ViewFontSetTag tag;

  ViewFontSetTagTextWatcher(ViewFontSetTag tag) {
    this.tag = tag;
  }

  @Override public void afterTextChanged(Editable editable) {
    if(tag.tagInputListener!=null){
      tag.tagInputListener.onTextInput(tag.etTagText.getText().toString());
    }
  }
}
