/*
 * Print-settings dialog for PrintActivitySubject: the context and current settings go to
 * DialogPrintSet, and each changed setting is forwarded to the screen's applyPrintSetting.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.entity.PrintSetting;
import com.caldalio.views.DialogPrintSet;

class PrintActivitySubjectPrintSetDialog extends DialogPrintSet {
  final PrintActivitySubject subject;
  PrintActivitySubjectPrintSetDialog(PrintActivitySubject subjectParam,
      Context context,
      PrintSetting printSetting) {
    super(context, printSetting);
    this.subject = subjectParam;
  }

  @Override
  public void onSettingChanged(PrintSetting setting) {
    subject.applyPrintSetting(setting);
  }
}
