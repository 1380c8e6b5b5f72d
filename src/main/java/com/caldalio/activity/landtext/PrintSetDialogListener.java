/*
 * Print settings dialog built with the current PrintSetting; each change it reports through
 * onSettingChanged goes straight to PrintActivityTextLand.applyPrintSetting.
 */
package com.caldalio.activity.landtext;

import android.content.Context;

import com.caldalio.entity.PrintSetting;
import com.caldalio.views.DialogPrintSet;

class PrintSetDialogListener extends DialogPrintSet {

    final PrintActivityTextLand activity;

    PrintSetDialogListener(PrintActivityTextLand activity, Context context, PrintSetting currentSetting) {
        super(context,currentSetting);
        this.activity = activity;
    }

    @Override
    public void onSettingChanged(PrintSetting setting) {
        activity.applyPrintSetting(setting);
    }
}
