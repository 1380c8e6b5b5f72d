/*
 * A two-button dialog for the user detail screen: the primary button asks for permissions with
 * request code 1, and the secondary button does nothing.
 */
package com.caldalio.activity.user;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

class BottomPickerDialog extends TwoButtonDialog {
  final UserDetailActivity activity;

  BottomPickerDialog(UserDetailActivity activity, Context context, int themeResId) {
    super(context, themeResId);
    this.activity = activity;
  }

  @Override
  public void onPrimaryAction() {
    // The activity's context is used rather than the dialog's, so the permission result goes back
    // to that activity.
    PermissionUtils.requestPermissions(activity.mContext, 1);
  }

  @Override
  public void onSecondaryAction() {

  }
}
