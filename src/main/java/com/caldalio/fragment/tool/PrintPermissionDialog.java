/*
 * Dialog shown before image printing. Its primary button asks the fragment for camera and storage
 * permissions under request code 1; its secondary button does nothing.
 */
package com.caldalio.fragment.tool;

import android.Manifest;
import android.content.Context;

import com.caldalio.views.TwoButtonDialog;

class PrintPermissionDialog extends TwoButtonDialog {

    final PrintToolListener toolListener;

    PrintPermissionDialog(PrintToolListener listener, Context context, int requestCode) {
        super(context, requestCode);
        this.toolListener = listener;
    }

    @Override
    public void onPrimaryAction() {
        toolListener.tool.requestPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        // Set after the request is made. The result arrives in a later callback, and there this
        // value routes to image editing.
        toolListener.tool.permissionAction = 1;
    }

    @Override
    public void onSecondaryAction() {
    }
}
