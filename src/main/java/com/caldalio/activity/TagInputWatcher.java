/*
 * After every edit, passes the full current text of editInput to TagActivity.handleTextInput with
 * false, instead of the Editable it receives.
 */
package com.caldalio.activity;

import android.text.Editable;

import com.caldalio.listener.SimpleTextWatcher;

class TagInputWatcher extends SimpleTextWatcher {
    final TagActivity activity;

    TagInputWatcher(final TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        this.activity.handleTextInput(this.activity.editInput.getText().toString(), false);
    }
}
