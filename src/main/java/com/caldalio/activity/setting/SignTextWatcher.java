/*
 * Keeps a live character count on SignActivity's tvTextNum while the user types; for example,
 * "hello" gives "5/30". The count is the string length in UTF-16 units.
 */
package com.caldalio.activity.setting;

import android.text.Editable;
import android.text.TextWatcher;

class SignTextWatcher implements TextWatcher {
  final SignActivity activity;

  SignTextWatcher(SignActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String str = s.toString();
    this.activity.tvTextNum.setText(str.length() + "/30");
  }
}
