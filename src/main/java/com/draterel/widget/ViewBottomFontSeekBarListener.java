package com.draterel.widget;

import android.widget.SeekBar;

/**
 * 拖动时把进度写入当前项并通知监听器
 */
class ViewBottomFontSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final ViewBottomFont font;

  ViewBottomFontSeekBarListener(ViewBottomFont font) {
    this.font = font;
  }

  /**
   * fromUser is ignored, so a programmatic setProgress also writes the item and notifies. For
   * example, progress 12 is stored as 12.0f.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // With no listener set, progress changes leave textStyle untouched. The value is written
    // only when someone will be notified of it.
    if (font.fontChangeListener != null) {
      font.textStyle.setLineSpacing((float) progress);
      font.fontChangeListener.onStyleChanged(font.textStyle);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
