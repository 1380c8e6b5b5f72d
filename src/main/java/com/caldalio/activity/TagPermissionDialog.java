/*
 * Two-button dialog owned by a TagActivity. The primary action asks PermissionUtils to request
 * permissions with code 5 using the activity's context, and the secondary action does nothing.
 */
package com.caldalio.activity;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

class TagPermissionDialog extends TwoButtonDialog {
    final TagActivity activity;

    TagPermissionDialog(TagActivity activity, Context context, int theme) {
        super(context, theme);
        this.activity = activity;
    }

    @Override
    public void onPrimaryAction() {
        PermissionUtils.requestPermissions(activity.context, 5);
    }

    @Override
    public void onSecondaryAction() {
    }
}
