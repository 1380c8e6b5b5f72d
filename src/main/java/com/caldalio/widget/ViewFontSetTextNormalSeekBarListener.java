/*
 * Applies a font size from a seek bar only when the user lifts the finger, so dragging through 10,
 * 20 and 30 makes a single applyFontSize(30) call.
 */
package com.caldalio.widget;

import android.widget.SeekBar;

class ViewFontSetTextNormalSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ViewFontSetTextNormal target;

    /**
     * Left empty, so neither drag steps nor progress set from code reach applyFontSize.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    ViewFontSetTextNormalSeekBarListener(ViewFontSetTextNormal viewFontSetTextNormal) {
        this.target = viewFontSetTextNormal;
    }

    /**
     * Reads the final progress once tracking stops and hands it to the target.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.target.applyFontSize(seekBar.getProgress());
    }
}
