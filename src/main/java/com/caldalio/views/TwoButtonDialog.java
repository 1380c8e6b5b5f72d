/*
 * A confirm dialog with a title, a message and two buttons. The type given at construction decides
 * which abstract action the confirm button runs. The text setters can be called after construction
 * because the views are bound in the constructor.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldalio.R;

public abstract class TwoButtonDialog extends Dialog {

    private TextView titleView;
    private TextView messageView;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * @param type 为 2 时隐藏取消按钮，确定按钮触发 onSecondaryAction
     */
    public TwoButtonDialog(Context context, int type) {
        super(context, R.style.AddLinkDialogTheme);

        // 设置对话框布局
        setContentView(R.layout.dialog_two_button);

        // The type is read only here, so it is fixed for the dialog's life. With type 2 the cancel
        // button is hidden and confirm runs onSecondaryAction. Any other value shows cancel and
        // runs onPrimaryAction.
        initViews(type);
    }

    public abstract void onPrimaryAction();

    public abstract void onSecondaryAction();

    /**
     * 初始化 View
     *
     * @param type 为 2 时隐藏取消按钮，确定按钮触发 onSecondaryAction
     */
    private void initViews(int type) {
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.name);

        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        // Cancel only dismisses and calls neither abstract action.
        cancelButton.setOnClickListener(v -> dismiss());

        confirmButton = findViewById(R.id.btn_sure);
        // Both branches dismiss before calling the action, so the callback runs with the dialog
        // closed.
        confirmButton.setOnClickListener(v -> {
            if (type == 2) {
                dismiss();
                onSecondaryAction();
            } else {
                dismiss();
                onPrimaryAction();
            }
        });
    }

    /**
     * The null checks only matter if a setter runs before initViews, which the constructor calls
     * first. Without a title set, the layout's own text stays in place.
     */
    public void setTitleText(int titleStringRes) {
        if (titleView != null) {
            titleView.setText(titleStringRes);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setConfirmText(String confirmText) {
        if (confirmButton != null) {
            confirmButton.setText(confirmText);
        }
    }

    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * This overload takes a string resource id, while the other takes literal text. Each replaces
     * the message's current text.
     */
    public void setMessage(int messageStringRes) {
        if (messageView != null) {
            messageView.setText(messageStringRes);
        }
    }



}
