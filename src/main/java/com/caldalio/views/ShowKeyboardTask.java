/*
 * Runs once on the Timer's background thread to force the soft keyboard open for the dialog's text
 * field, then cancels the Timer.
 */
package com.caldalio.views;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {

    ShowKeyboardTask(InputNumberDialog inputNumberDialog, EditText editText, Timer timer) {
        dialog = inputNumberDialog;
        this.editText = editText;
        this.timer = timer;
    }

    final InputNumberDialog dialog;
    final EditText editText;
    final Timer timer;

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // Cancelling from inside the task lets this run finish and lets the timer's thread end.
        timer.cancel();
    }
}
