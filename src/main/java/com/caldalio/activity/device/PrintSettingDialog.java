/*
 * Connects the print-settings dialog to a PrintActivityTranslate screen. Whenever DialogPrintSet
 * reports a changed PrintSetting, the setting goes straight to that screen's applyPrintSetting.
 */
package com.caldalio.activity.device;

import android.content.Context;

import com.caldalio.entity.PrintSetting;
import com.caldalio.views.DialogPrintSet;

class PrintSettingDialog extends DialogPrintSet {
    final PrintActivityTranslate translate;

    PrintSettingDialog(PrintActivityTranslate translate, Context context, PrintSetting setting) {
        super(context, setting);
        this.translate = translate;
    }

    @Override
    public void onSettingChanged(PrintSetting setting) {
        this.translate.applyPrintSetting(setting);
    }
}
