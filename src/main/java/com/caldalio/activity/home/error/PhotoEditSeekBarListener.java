/*
 * Seek bar listener that, when the user lets go of the bar, stores its progress as the activity's
 * adjust level and then submits the photo again.
 */
package com.caldalio.activity.home.error;

import android.widget.SeekBar;

import com.caldalio.listener.SimpleSeekBarChangeListener;

class PhotoEditSeekBarListener extends SimpleSeekBarChangeListener {

    final PhotoEditActivity activity;

    PhotoEditSeekBarListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.adjustProgress = seekBar.getProgress();
        this.activity.submitPhoto();
    }
}
