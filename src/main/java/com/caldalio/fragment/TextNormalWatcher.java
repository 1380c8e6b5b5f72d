/*
 * Keeps TextNormalFragment's captureText in step with the text it watches. On every change, the
 * full current text is copied into captureText and passed to saveTextCache. The before and after
 * callbacks do nothing.
 */
package com.caldalio.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class TextNormalWatcher implements TextWatcher {
   final TextNormalFragment fragment;

   TextNormalWatcher(TextNormalFragment textNormalFragment) {
      this.fragment = textNormalFragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      this.fragment.captureText = s.toString();
      int c = this.fragment.captureText.length();
      this.fragment.saveTextCache(this.fragment.captureText);
   }
}
