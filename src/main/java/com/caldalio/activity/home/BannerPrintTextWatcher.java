/*
 * Keeps BannerPrintActivity in step with its text field: on each change it stores the text,
 * updates the length counter, recolors it and re-renders the banner preview.
 */
package com.caldalio.activity.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.ResourceUtils;

class BannerPrintTextWatcher implements TextWatcher {
  final BannerPrintActivity activity;
  
  BannerPrintTextWatcher(BannerPrintActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void afterTextChanged(Editable editable) {}
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Stored on the activity first because every later step here reads the text back from that
    // field.
    this.activity.bannerText = text.toString();
    // Counter shows the current length over a fixed 30; for example, 12 characters displays 12/30.
    this.activity.tvTextLength.setText(this.activity.bannerText.length() + "/30");
    // The counter turns red once the text reaches 30 characters
    if (this.activity.bannerText.length() != 30) {
      this.activity.tvTextLength.setTextColor(ResourceUtils.getColor((Context) this.activity.mContext, R.color.text_length_over));
    } else {
      this.activity.tvTextLength.setTextColor(-65536);
    } 
    // Re-rendering runs on every keystroke, so the preview always matches the field.
    this.activity.renderBanner(this.activity.bannerText);
  }
}
