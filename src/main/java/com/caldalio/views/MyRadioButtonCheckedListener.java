/*
 * Logs each checked-state change of the radio button at error level under the tag MyCheckBox, then
 * refreshes its background.
 */
package com.caldalio.views;

import android.util.Log;
import android.widget.CompoundButton;

class MyRadioButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MyRadioButton radioButton;

    MyRadioButtonCheckedListener(MyRadioButton radioButton) {
        this.radioButton = radioButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.e("MyCheckBox", "onCheckedChanged: " + isChecked);
        radioButton.updateBackground();
    }
}
