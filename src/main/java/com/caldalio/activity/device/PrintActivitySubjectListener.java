/*
 * Network callback for PrintActivitySubject whose success and error handlers are empty, so all
 * responses are ignored.
 */
package com.caldalio.activity.device;

import com.caldalio.network.ApiCallback;

class PrintActivitySubjectListener extends ApiCallback {
  final PrintActivitySubject subject;
  PrintActivitySubjectListener(PrintActivitySubject subjectParam) {
    this.subject = subjectParam;
  }

  @Override
  public void onSuccess(String result) {

  }

  @Override
  public void onError(String msg) {

  }
}
