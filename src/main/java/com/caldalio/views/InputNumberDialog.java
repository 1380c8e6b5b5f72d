/*
 * A bottom-anchored, screen-width dialog for typing a whole number. show sizes the window, focuses
 * the field and opens the keyboard 300 ms later on a timer. Confirm and cancel are handled by
 * separate listener classes that read the package-visible editText and callback. Each dismiss
 * clears the field and hides the keyboard first.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caldalio.R;
import java.util.Timer;

public class InputNumberDialog extends Dialog {

    // 屏幕宽度
    private int screenWidth;

    /**
     * Read by the listeners and may be null; in that case confirming does nothing.
     */
    InputCallback callback;
    EditText editText;

    public interface InputCallback {
        // 输入框为空时点击“确定”按钮
        boolean onEmptyConfirm();

        // 输入时点击“确定”按钮
        boolean onConfirm(int num);

        // 取消输入框或者点击输入框外时的回调
        void onCancel();
    }

    public InputNumberDialog(Context context) {
        super(context, R.style.InputNumberDialogTheme);
        initView(context);
    }

    /**
     * 取消
     */
    @Override
    public void dismiss() {
        // Cleared here, so the field starts empty each time the dialog is shown again.
        editText.setText("");
        hideKeyboard();
        super.dismiss();
    }

    /**
     * 显示
     */
    @Override
    public void show() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Applied before super.show so the window opens at its final width and position.
        lp.width = screenWidth; // 宽度
        lp.gravity = Gravity.BOTTOM; // 底部
        getWindow().setAttributes(lp);
        focusAndShowKeyboard(editText);
        super.show();
    }

    private void initView(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_number, null);
        setContentView(view);

        // Back presses and outside touches both cancel the dialog, which runs
        // InputDialogCancelListener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new InputDialogCancelListener(this));

        editText = view.findViewById(R.id.et_page_size);
        View mConfirmBtn = view.findViewById(R.id.tv_page_size_sure);
        mConfirmBtn.setOnClickListener(new InputDialogClickListener(this));
    }


    public void showWithCallback(InputCallback cb) {
        setCallback(cb);
        show();
    }


    public void setCallback(InputCallback cb) {
        this.callback = cb;
    }


    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view in the dialog has focus or the focused view has no window
        // token.
        if (getCurrentFocus() != null && getCurrentFocus().getApplicationWindowToken() != null) {
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
            }
        }
    }


    public void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // A new Timer is made per call; the task cancels it after its single run.
        final Timer timer = new Timer();
        timer.schedule(new ShowKeyboardTask(this, editText, timer), 300);
    }

}
