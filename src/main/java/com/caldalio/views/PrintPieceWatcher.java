/*
 * Watches a copies field in the print-settings dialog. A nonempty value up to 10 is written into
 * the shared PrintSetting, and the dialog is notified. A larger value clears the field.
 */
package com.caldalio.views;

import android.text.Editable;
import android.text.TextUtils;

import com.caldalio.entity.PrintSetting;
import com.caldalio.listener.SimpleTextWatcher;

class PrintPieceWatcher extends SimpleTextWatcher {

    final DialogPrintSet dialog;
    final PrintSetting setting;

    PrintPieceWatcher(DialogPrintSet dialog, PrintSetting printSetting) {
        this.dialog = dialog;
        this.setting = printSetting;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (!TextUtils.isEmpty(text)) {
            // The text is parsed as a decimal int, and an empty field is skipped, so nothing
            // changes while the field is blank.
            int value = Integer.valueOf(text);

            // For example, typing "12" clears the field and leaves the setting unchanged. Clearing
            // fires this watcher again with empty text, which is skipped. Typing "7" stores 7.
            if (value > 10) {
                dialog.textNum.setText("");
                return;
            }

            setting.setPrintPiece(value);
            dialog.onSettingChanged(setting);
        }
    }
}
