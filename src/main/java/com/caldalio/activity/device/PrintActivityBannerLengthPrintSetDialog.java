/*
 * Print-settings dialog for PrintActivityBannerLength: the context and current settings go to
 * DialogPrintSet, and each changed setting is passed straight to the screen's applySetting.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.entity.PrintSetting;
import com.caldalio.views.DialogPrintSet;

class PrintActivityBannerLengthPrintSetDialog extends DialogPrintSet {
  final PrintActivityBannerLength length;
  PrintActivityBannerLengthPrintSetDialog(PrintActivityBannerLength lengthParam,
      Context context,
      PrintSetting printSetting) {
    super(context, printSetting);
    this.length = lengthParam;
  }

  @Override
  public void onSettingChanged(PrintSetting setting) {
    length.applySetting(setting);
  }
}
