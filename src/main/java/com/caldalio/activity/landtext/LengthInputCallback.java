/*
 * Checks a length typed into the number dialog; when it is accepted, it switches the activity to
 * the custom size option and applies the value through setSeekProgress.
 */
package com.caldalio.activity.landtext;

import com.caldalio.utils.ToastUtils;
import com.caldalio.views.InputNumberDialog;

class LengthInputCallback implements InputNumberDialog.InputCallback {

    final TextEditActivity activity;

    LengthInputCallback(TextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirm(int value) {

        // Accepts 3 to 30 inclusive: 2 and 31 both reach the toast branch and return false.
        if (value > 2 && value < 31) {

            // Only the large size view stays selected.
            activity.size21Text.setSelected(false);
            activity.size15Text.setSelected(false);
            activity.size11Text.setSelected(false);
            activity.sizeLargeText.setSelected(true);

            activity.setSeekProgress(value);

            return true;
        } else {

            ToastUtils.showToast(activity.mContext, "请输入正确的长度值");
            return false;
        }
    }

    @Override
    public boolean onEmptyConfirm() {
        return false;
    }

    @Override
    public void onCancel() {

    }
}
