/*
 * Hides the soft keyboard, through the owning SubjectView, when the user presses Done in the
 * subject name field.
 */
package com.caldalio.dialog.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

class SubjectEditorListener implements TextView.OnEditorActionListener {
    final SubjectView owner;

    SubjectEditorListener(SubjectView subjectView) {
        owner = subjectView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Returning true consumes Done so the IME takes no further default action; other action
        // ids fall through as unhandled.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            KeyboardUtils.hideSoftInput(owner);
            return true;
        }
        return false;
    }
}
