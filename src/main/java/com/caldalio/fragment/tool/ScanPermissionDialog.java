/*
 * Dialog shown from the scan button before device search. Its primary button asks the fragment for
 * camera and fine and coarse location permissions under request code 3, and the device list opens
 * once all three are granted. Its secondary button does nothing.
 */
package com.caldalio.fragment.tool;

import android.Manifest;
import android.content.Context;

import com.caldalio.views.TwoButtonDialog;

class ScanPermissionDialog extends TwoButtonDialog {

    final FragmentNewTool tool;

    ScanPermissionDialog(FragmentNewTool tool, Context context, int requestCode) {
        super(context, requestCode);
        this.tool = tool;
    }

    @Override
    public void onPrimaryAction() {
        tool.requestPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
    }

    @Override
    public void onSecondaryAction() {
    }
}
