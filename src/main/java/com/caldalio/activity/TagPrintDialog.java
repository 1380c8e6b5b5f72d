/*
 * Two-button dialog for TagActivity. Its primary action requests permissions through
 * PermissionUtils with request code 1, and its secondary action does nothing in this class.
 */
package com.caldalio.activity;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

class TagPrintDialog extends TwoButtonDialog {
    final TagActivity activity;

    TagPrintDialog(final TagActivity activity, final Context context, final int n) {
        super(context, n);
        this.activity = activity;
    }

    @Override
    public void onSecondaryAction() {
    }

    @Override
    public void onPrimaryAction() {
        PermissionUtils.requestPermissions(this.activity.context, 1);
    }
}
