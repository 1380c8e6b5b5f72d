/*
 * Formats seek bar progress as its plain decimal value, so 12 is shown as 12 with no unit.
 */
package com.caldalio.activity.landtext;

import com.caldalio.views.seekbar.AutoSeekBar;

class SeekBarTextFormatter implements AutoSeekBar.ProgressFormatter {

    final TextEditActivity activity;

    SeekBarTextFormatter(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public String format(int progressValue) {
        return progressValue + "";
    }
}
