package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class ThemedDialog extends Dialog {

    public ThemedDialog(Context context) {
        super(context, 2131886841);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set in onCreate, so it is not in place until the dialog is first
        // created.
        setContentView(2131493085);
    }
}
