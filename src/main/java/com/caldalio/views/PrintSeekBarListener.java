/*
 * Reports the seek bar's value to the print-settings dialog's listener only when the user lifts
 * their finger, not while dragging.
 */
package com.caldalio.views;

import android.widget.SeekBar;

import com.quavanex.baselibrary.tool.LogUtils;

class PrintSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final DialogPrintSet printSet;

    PrintSeekBarListener(DialogPrintSet dialog) {
        printSet = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.log("==seekBar===" + seekBar.getProgress());
        int number = seekBar.getProgress();
        if (printSet.listener != null) {
            // Adds 30 to the raw progress, so progress 0 reports 30 and 20 reports 50.
            printSet.listener.onPieceChanged(number + 30);
        }
    }
}
