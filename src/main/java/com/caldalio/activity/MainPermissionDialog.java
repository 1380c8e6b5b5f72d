package com.caldalio.activity;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

/**
 * Two-button dialog whose primary button asks for the printer permissions (request code 5);
 * MainActivity opens the device list once they are granted.
 */
class MainPermissionDialog extends TwoButtonDialog {
    final MainActivity activity;

    MainPermissionDialog(MainActivity mainActivity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = mainActivity;
    }

    @Override
    public void onPrimaryAction() {
        // Code 5 is the request code MainActivity sees in its permission result.
        PermissionUtils.requestPermissions(this.activity, 5);
    }

    /**
     * Declining requests nothing here.
     */
    @Override
    public void onSecondaryAction() {
    }
}
