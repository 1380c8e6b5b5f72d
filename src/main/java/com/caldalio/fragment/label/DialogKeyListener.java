/*
 * Bridges a dialog's key events to the owning fragment's onDialogKey and passes key-up events
 * only; any other action returns false, so the dialog handles it as usual.
 */
package com.caldalio.fragment.label;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    final BaseBottomSheetFragment fragment;

    DialogKeyListener(BaseBottomSheetFragment baseBottomSheetFragment) {
        fragment = baseBottomSheetFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog,
                         int keyCode,
                         KeyEvent event) {

        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }

        return fragment.onDialogKey(dialog, keyCode, event);

    }
}
