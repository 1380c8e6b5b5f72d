/*
 * Language picker for TranslateActivity that writes the chosen source and target onto the screen
 * and immediately runs a new translation.
 */
package com.caldalio.activity.home;

import android.content.Context;

import com.caldalio.views.LanguagePickerDialog;

class TranslateTypeDialog extends LanguagePickerDialog {
  final TranslateActivity activity;
  
  TranslateTypeDialog(TranslateActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void onLanguageSelected(String languages) {
    // The dialog is dismissed before the labels are updated and the translation starts.
    dismiss();
    // The selection arrives as "from,to"
    String[] types = languages.split(",");
    // The string must contain a comma, otherwise types has one element and types[1] is out of
    // bounds.
    this.activity.tvFromType.setText(types[0]);
    this.activity.tvToType.setText(types[1]);
    // Runs only after both labels are set, since translate comes after them.
    this.activity.translate();
  }
}
