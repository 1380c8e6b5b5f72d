/*
 * Page-count dialog for PrintActivitySubject whose bounds go to PageCountDialog; confirming sets
 * continuePrinting and prints the next page.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.views.PageCountDialog;

class PrintActivitySubjectDialog extends PageCountDialog {
  final PrintActivitySubject subject;
  PrintActivitySubjectDialog(PrintActivitySubject subjectParam,
      Context context,
      int minCount,
      int maxCount) {
    super(context, minCount, maxCount);
    this.subject = subjectParam;
  }

  @Override
  public void onConfirm() {
    subject.continuePrinting = true;
    subject.printNextPage();
  }

  @Override
  public void onCancel() {
    // Cancel still prints the next page when printing is ready and pieces remain; for example,
    // printIndex 1 of 3 pieces prints, but printIndex 3 does nothing.
    if (subject.printReady) {
      if (subject.printIndex != subject.pieces.size()) {
        subject.printNextPage();
      }
    }
  }
}
