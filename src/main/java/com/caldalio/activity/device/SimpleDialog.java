/*
 * Two-button dialog whose two actions are both empty, so pressing either runs only what
 * TwoButtonDialog itself does.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.views.TwoButtonDialog;

final class SimpleDialog extends TwoButtonDialog {

    SimpleDialog(Context context, int duration) {
        super(context, duration);
    }

    @Override
    public void onPrimaryAction() {
    }

    @Override
    public void onSecondaryAction() {
    }
}
