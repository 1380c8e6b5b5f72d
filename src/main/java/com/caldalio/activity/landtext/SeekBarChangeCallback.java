/*
 * Seek bar listener that applies progress to TextEditActivity only when dragging stops; start and
 * in-between changes are ignored, so intermediate positions are never applied.
 */
package com.caldalio.activity.landtext;

import com.caldalio.views.seekbar.AutoSeekBar;

class SeekBarChangeCallback implements AutoSeekBar.SeekListener {

    final TextEditActivity activity;

    SeekBarChangeCallback(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressStart(int i1) {

    }

    @Override
    public void onProgressStop(int i1) {

        activity.setSeekProgress(i1);
    }

    @Override
    public void onProgressChanged(int i1, int i2) {

    }
}
