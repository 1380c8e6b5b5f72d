/*
 * Two-button dialog whose primary action requests permission code 5, which
 * BaseActivity.onRequestPermissionsResult answers; the secondary action does nothing.
 */
package com.caldalio.activity.base;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

class PermissionDialog extends TwoButtonDialog {
    final BaseActivity activity;

    PermissionDialog(BaseActivity activity, Context context, int dialogType) {
        super(context, dialogType);
        this.activity = activity;
    }

    @Override
    public void onPrimaryAction() {
        PermissionUtils.requestPermissions(this.activity.mContext, 5);
    }

    @Override
    public void onSecondaryAction() {
    }
}
