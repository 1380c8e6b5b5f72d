/*
 * Shows a confirm dialog with a message and a tappable row that toggles a checkbox. Pressing the
 * confirm button closes the dialog and then passes the checkbox state to the subclass's onConfirm.
 * Views are looked up once in the constructor, right after the layout is set, so setMessage can be
 * called before show.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalio.R;

import com.lzy.imagepicker.view.SuperCheckBox;

/**
 * 包含checkbox的对话框
 */
public abstract class CheckboxConfirmDialog extends Dialog {

    /**
     * Flipped on each tap of the row and copied to the checkbox; onConfirm is given the checkbox's
     * own state, not this field.
     */
    private boolean checked;
    private TextView titleView;
    private TextView messageView;
    private Button confirmButton;
    private LinearLayout checkLayout;
    private SuperCheckBox checkBox;

    public CheckboxConfirmDialog(Context context) {
        super(context, R.style.AddLinkDialogTheme);
        setContentView(R.layout.dialog_checkbox_confirm);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.name);
        checkLayout = findViewById(R.id.checkView);
        checkBox = findViewById(R.id.cb_check);
        confirmButton = findViewById(R.id.btn_sure);
        // dismiss runs before onConfirm, so the callback runs with the dialog already closed.
        confirmButton.setOnClickListener(view -> {
            dismiss();
            onConfirm(checkBox.isChecked());
        });
        checkLayout.setOnClickListener(view -> {
            checked = !checked;
            checkBox.setChecked(checked);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setMessage(String message) {
        if (null != messageView) {
            messageView.setText(message);
        }
    }

    public abstract void onConfirm(boolean checked);

}
