/*
 * Print-settings dialog for PrintActivityDailyWord: it hands the context and current settings to
 * DialogPrintSet and forwards every changed setting to the screen's applySetting.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.entity.PrintSetting;
import com.caldalio.views.DialogPrintSet;

class PrintActivityDailyWordPrintSetDialog extends DialogPrintSet {
  final PrintActivityDailyWord word;

  PrintActivityDailyWordPrintSetDialog(PrintActivityDailyWord wordParam, Context context,
      PrintSetting printSetting) {
    super(context, printSetting);
    this.word = wordParam;
  }

  @Override
  public void onSettingChanged(PrintSetting setting) {
    word.applySetting(setting);
  }
}
