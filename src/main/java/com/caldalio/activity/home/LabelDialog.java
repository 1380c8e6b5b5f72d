/*
 * Two-button dialog for the label screen. The primary button asks for permissions through
 * PermissionUtils using the activity's context and request code 4, and the secondary button does
 * nothing here.
 */
package com.caldalio.activity.home;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

class LabelDialog extends TwoButtonDialog {
    final LabelActivity activity;

    LabelDialog(LabelActivity labelActivity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = labelActivity;
    }

    @Override
    public void onPrimaryAction() {
        PermissionUtils.requestPermissions(this.activity.mContext, 4);
    }

    @Override
    public void onSecondaryAction() {
    }
}
