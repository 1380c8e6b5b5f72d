/*
 * Updates the check box's background whenever its checked state changes, so the look follows the
 * state.
 */
package com.caldalio.views;

import android.widget.CompoundButton;

class MyCheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MyCheckBox checkBox;

    MyCheckBoxCheckedListener(MyCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checkBox.updateBackground();
    }
}
