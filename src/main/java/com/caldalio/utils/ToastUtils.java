/*
 * Shows short toasts through one shared Toast built with the first non-null context, so a new
 * message replaces the text of the one on screen instead of queuing behind it.
 */
package com.caldalio.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    private static Toast toast;

    private static Toast ensureToast(Context context) {
        if (toast == null) {
            toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }

        return toast;
    }

    public static void showToast(Context context, String text) {
        if(null == context) {
            return;
        }
        ensureToast(context);

        // Null or empty text shows nothing, though the shared toast is still created.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        toast.setText(text);
        toast.show();
    }

    public static void showToast(Context context, int resid) {
        if(null == context) {
            return ;
        }
        ensureToast(context);

        toast.setText(resid);
        toast.show();
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }
}
