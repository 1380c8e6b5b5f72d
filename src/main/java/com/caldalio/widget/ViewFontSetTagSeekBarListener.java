/*
 * Maps seek bar progress to a font size on the owning ViewFontSetTag and reports the changed
 * labelStyle to its fontChangeListener.
 */
package com.caldalio.widget;

import android.widget.SeekBar;

class ViewFontSetTagSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final ViewFontSetTag tag;

  ViewFontSetTagSeekBarListener(ViewFontSetTag tag) {
    this.tag = tag;
  }

  @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if(tag.fontChangeListener!=null){
      // The size is progress plus 10, so progress 0 gives 10 and 30 gives 40; nothing changes
      // while no listener is set.
      tag.fontSize=progress+10;
      tag.labelStyle.setTextSizePx(tag.fontSize);
      tag.fontChangeListener.onFontChanged(tag.labelStyle);
    }
  }

  @Override public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
