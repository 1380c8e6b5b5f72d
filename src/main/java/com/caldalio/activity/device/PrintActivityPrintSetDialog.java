/*
 * Print-settings dialog for PrintActivity: DialogPrintSet gets the context and current settings,
 * and each change is forwarded to the activity's applyPrintSetting.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.entity.PrintSetting;
import com.caldalio.views.DialogPrintSet;

class PrintActivityPrintSetDialog extends DialogPrintSet {
  final PrintActivity activity;
  PrintActivityPrintSetDialog(PrintActivity activityParam,
      Context context,
      PrintSetting printSetting) {
    super(context, printSetting);
    this.activity = activityParam;
  }

  @Override
  public void onSettingChanged(PrintSetting setting) {
    activity.applyPrintSetting(setting);
  }
}
