/*
 * Debounced click handler that hands the clicked view to PrintActivityDailyWord.OnClick, so one
 * activity method serves every bound view.
 */
package com.caldalio.activity.device;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrintActivityDailyWordClickListener3 extends DebouncingOnClickListener {
  final PrintActivityDailyWord_ViewBinding binding;

  final PrintActivityDailyWord word;

  PrintActivityDailyWordClickListener3(PrintActivityDailyWord_ViewBinding binding, PrintActivityDailyWord word) {
    this.binding = binding;
    this.word = word;
  }

  @Override
  public void doClick(View p0) {
    word.OnClick(p0);
  }
}
