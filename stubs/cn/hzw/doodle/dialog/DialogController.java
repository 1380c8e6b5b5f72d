// Stand-in for Doodle (cn.hzw.doodle.dialog.DialogController; obfuscated dialog.p in the code), not served by
// any registry: the confirm dialog.
package cn.hzw.doodle.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public class DialogController {
    public static Dialog showEnterCancelDialog(Activity activity, String title, String msg,
                                               final View.OnClickListener enterClick, final View.OnClickListener cancelClick) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // The listener gets null for its view in this stub, while the library's dialog
                    // hands on the button that was clicked.
                    if (enterClick != null) enterClick.onClick(null);
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (cancelClick != null) cancelClick.onClick(null);
                })
                .create();
        dialog.show();
        return dialog;
    }
}
