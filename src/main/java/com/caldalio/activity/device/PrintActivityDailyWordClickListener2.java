/*
 * Debounced click handler that forwards the clicked view to PrintActivityDailyWord.OnClick; that
 * shared method picks the action from the view.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintActivityDailyWordClickListener2 extends DebouncingOnClickListener {
  final PrintActivityDailyWord_ViewBinding binding;

  final PrintActivityDailyWord word;

  PrintActivityDailyWordClickListener2(PrintActivityDailyWord_ViewBinding binding, PrintActivityDailyWord word) {
    this.binding = binding;
    this.word = word;
  }

  @Override
  public void doClick(View p0) {
    word.OnClick(p0);
  }
}
