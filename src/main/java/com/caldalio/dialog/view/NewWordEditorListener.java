/*
 * Handles the soft keyboard's Done action for NewWordView's input field by hiding the keyboard
 * through the owning view.
 */
package com.caldalio.dialog.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;

class NewWordEditorListener implements TextView.OnEditorActionListener {
    final NewWordView owner;

    NewWordEditorListener(NewWordView newWordView) {
        owner = newWordView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // True marks Done as consumed; any other action returns false, so the text view's default
        // editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(owner);
            return true;
        }
        return false;
    }
}
