/*
 * Two-button dialog for ImageEditingActivity. Its primary button requests permissions through
 * PermissionUtils, passing the activity's context and the fixed value 5. Its secondary button does
 * nothing.
 */
package com.caldalio.activity.home;

import android.content.Context;

import com.caldalio.utils.PermissionUtils;
import com.caldalio.views.TwoButtonDialog;

class ImageEditingDialog extends TwoButtonDialog {
  ImageEditingDialog(ImageEditingActivity imageEditingActivity, Context context, int theme) {
    super(context,theme);
    activity=imageEditingActivity;
  }

  @Override
  public void onPrimaryAction() {
    PermissionUtils.requestPermissions(activity.mContext,5);
  }

  @Override
  public void onSecondaryAction() {
  }

  private final ImageEditingActivity activity;
}
