/*
 * A dialog with the loading theme whose layout is set in onCreate, so the content is attached when
 * the dialog is first shown.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import com.caldalio.R;

public class ThemedDialog extends Dialog {

    public ThemedDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_themed);
    }
}
