/*
 * Long-click handler that asks for confirmation before clearing the whole doodle, with the doodle
 * library's enter/cancel dialog used only when no interceptor takes over.
 */
package com.caldalio.activity.home.error;

import android.view.View;

import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.dialog.DialogController;

import com.caldalio.R;

class DoodleLongClickListener implements View.OnLongClickListener {


    final DoodleActivity activity;

    DoodleLongClickListener(DoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // let a registered dialog interceptor handle it first
        if (DoodleParams.getDialogInterceptor() == null || !DoodleParams.getDialogInterceptor().onShow(this.activity, this.activity.doodleView, DoodleParams.DialogType.CLEAR_ALL)) {
            // Confirming runs ClearAllConfirmListener, and the cancel action is null.
            DialogController.showEnterCancelDialog(this.activity, this.activity.getString(R.string.dialog_title), this.activity.getString(R.string.tip_confirm_clear_doodle), new ClearAllConfirmListener(this), null);
        }
        // Returns true, so the long press counts as consumed whether or not a dialog was shown.
        return true;
    }
}
