/*
 * Confirm handler for the label-print prompt: a ticked checkbox stores "print_label" as true in
 * KvStore, and printLabel runs either way.
 */
package com.caldalio.activity;

import android.content.Context;

import com.quavanex.baselibrary.tool.KvStore;
import com.caldalio.views.CheckboxConfirmDialog;

class LabelPrintDialog extends CheckboxConfirmDialog {
    final TagActivity activity;

    LabelPrintDialog(final TagActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onConfirm(final boolean checked) {
        // Only a ticked box writes the flag; an unticked box leaves any stored value unchanged.
        if (checked) {
            KvStore.putBoolean("print_label", true, this.activity.context);
        }
        this.activity.printLabel();
    }
}
