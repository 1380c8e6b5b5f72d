package com.caldalio.views;

import android.text.TextUtils;
import android.view.View;

class InputDialogClickListener implements View.OnClickListener {

    final InputNumberDialog dialog;

    InputDialogClickListener(InputNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (null != dialog.callback) {
            // Integer.valueOf throws on anything that is not a plain int, including values outside
            // the int range; such input is ignored and the dialog stays open.
            String num = dialog.editText.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                // The callback decides whether the dialog closes; returning false keeps it open.
                if (dialog.callback.onEmptyConfirm()) {
                    dialog.dismiss();
                }
            } else {
                Integer value;
                try {
                    value = Integer.valueOf(num);
                } catch (NumberFormatException e) {
                    return;
                }
                if (dialog.callback.onConfirm(value)) {
                    dialog.dismiss();
                }
            }
        }
    }
}
