/*
 * Seek bar listener whose progress and start-tracking handlers do nothing, so a subclass only has
 * to implement onStopTrackingTouch.
 */
package com.caldalio.listener;

import android.widget.SeekBar;

public abstract class SimpleSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
}
