/*
 * Handles cancelling the number input dialog, whether by a back press or an outside touch. It
 * clears the typed text and hides the soft keyboard if the window already has a decor view. It
 * then notifies the callback, if one is set.
 */
package com.caldalio.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class InputDialogCancelListener implements DialogInterface.OnCancelListener {

    final InputNumberDialog dialog;

    InputDialogCancelListener(InputNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialog.editText.setText("");
        View v = dialog.getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        if (null != dialog.callback) {
            dialog.callback.onCancel();
        }
    }
}
