/*
 * Click forwarder for a view bound in EnglishActivity_ViewBinding: the activity given at
 * construction receives each debounced click through onViewClicked, together with the view.
 */
package com.caldalio.activity.study.english;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnglishClickDelegate5 extends DebouncingOnClickListener {
  final EnglishActivity_ViewBinding binding;
  final EnglishActivity activity;

  EnglishClickDelegate5(EnglishActivity_ViewBinding binding, EnglishActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
