/*
 * A two-button dialog for the scan history screen: the primary button asks for permissions through
 * PermissionUtils with the activity's context and the value 1, and the secondary button runs no
 * code.
 */
package com.caldalio.activity.home.error;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

class ScanHistoryDialog extends TwoButtonDialog {

    final ScanHistoryActivity activity;

    ScanHistoryDialog(ScanHistoryActivity activity,
                      Context context, int themeResId) {
        super(context, themeResId);
        this.activity = activity;
    }

    @Override
    public void onPrimaryAction() {
        PermissionUtils.requestPermissions(activity.mContext, 1);
    }

    @Override
    public void onSecondaryAction() {

    }
}
