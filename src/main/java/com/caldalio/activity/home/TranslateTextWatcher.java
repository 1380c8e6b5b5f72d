/*
 * Keeps TranslateActivity's result area from showing stale output while the input is edited,
 * clearing the result text on every change and hiding the result layout once the input is empty.
 */
package com.caldalio.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TranslateTextWatcher implements TextWatcher {
  final TranslateActivity activity;
  
  TranslateTextWatcher(TranslateActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void afterTextChanged(Editable editable) {
    // 8 is View.GONE; the null check lets this run even when layoutResult has not been assigned.
    if (TextUtils.isEmpty(editable.toString()) && this.activity.layoutResult != null)
      this.activity.layoutResult.setVisibility(8); 
  }
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    // Runs before every edit, so the old translation disappears as soon as the input starts
    // changing.
    this.activity.tvResult.setText("");
  }
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Clears the text again once the input becomes empty.
    if (TextUtils.isEmpty(text.toString()))
      this.activity.tvResult.setText(""); 
  }
}
