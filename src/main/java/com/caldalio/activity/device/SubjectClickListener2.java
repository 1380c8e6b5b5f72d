/*
 * Click listener that holds a PrintActivitySubject screen. DebouncingOnClickListener filters out
 * rapid repeat clicks, and each click it lets through is passed with its view to that screen's
 * OnClick.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubjectClickListener2 extends DebouncingOnClickListener {
  final PrintActivitySubject_ViewBinding binding;

  final PrintActivitySubject subject;

  SubjectClickListener2(PrintActivitySubject_ViewBinding binding, PrintActivitySubject subject) {
    this.binding = binding;
    this.subject = subject;
  }

  @Override
  public void doClick(View view) {
    this.subject.OnClick(view);
  }
}
