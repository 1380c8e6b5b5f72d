/*
 * Mirrors typed text for TextVerticalFragment. On every change, the full current text is stored in
 * the fragment's text field, passed to saveTextCache and shown in the vtvText view. The before and
 * after callbacks do nothing.
 */
package com.caldalio.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class TextVerticalWatcher implements TextWatcher {
   final TextVerticalFragment fragment;

   TextVerticalWatcher(TextVerticalFragment textVerticalFragment) {
      this.fragment = textVerticalFragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      this.fragment.text = s.toString();
      int c = this.fragment.text.length();
      this.fragment.saveTextCache(this.fragment.text);
      this.fragment.vtvText.setText(this.fragment.text);
   }
}
