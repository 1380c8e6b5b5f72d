/*
 * Built by LabelActivity with a context and a layout id. The primary button passes the activity's
 * mContext and request code 1 to PermissionUtils, and the secondary button does nothing here.
 */
package com.caldalio.activity.home;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

/**
 * Two-button dialog whose primary button asks for the photo permissions (request code 1).
 */
class LabelActivityCallback extends TwoButtonDialog {
    final LabelActivity activity;

    LabelActivityCallback(LabelActivity labelActivity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = labelActivity;
    }

    @Override
    public void onPrimaryAction() {
        PermissionUtils.requestPermissions(this.activity.mContext, 1);
    }

    @Override
    public void onSecondaryAction() {
    }
}
