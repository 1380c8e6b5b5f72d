package com.caldalio.fragment.label;

import android.view.View;

/**
 * A tap outside the sheet cancels the dialog when it is cancelable and the theme allows it.
 */
class DismissClickListener implements View.OnClickListener {
    final ExpandableSheetDialog dialog;

    DismissClickListener(ExpandableSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancels only while the dialog is showing, so a dialog already going away is not
        // cancelled again.
        if (dialog.cancelable && dialog.isShowing() && dialog.canCancelOnTouchOutside()) {
            dialog.cancel();
        }
    }
}
