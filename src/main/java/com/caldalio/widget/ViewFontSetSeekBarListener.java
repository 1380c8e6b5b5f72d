/*
 * Turns seek bar movement into a new font size on the owning ViewFontSet and tells its
 * fontChangeListener, passing the updated textStyle.
 */
package com.caldalio.widget;

import android.widget.SeekBar;

class ViewFontSetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final ViewFontSet fontSet;

  ViewFontSetSeekBarListener(ViewFontSet fontSet) {
    this.fontSet = fontSet;
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if(fontSet.fontChangeListener!=null){
      // Nothing changes without a listener; otherwise progress plus 20 goes to setTextSizePx, so
      // progress 0 gives 20 and 30 gives 50.
      fontSet.fontProgress=progress;
      fontSet.textStyle.setTextSizePx(fontSet.fontProgress+20);
      fontSet.fontChangeListener.onFontChanged(fontSet.textStyle);
    }
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
