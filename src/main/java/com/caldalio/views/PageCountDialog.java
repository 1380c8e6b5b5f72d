package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows "current of total" page counts with confirm and cancel callbacks.
 */
public abstract class PageCountDialog extends Dialog {

    private TextView confirmView;
    private TextView cancelView;
    private TextView countView;
    private Context context;

    public abstract void onConfirm();
    public abstract void onCancel();

    public PageCountDialog(Context context, int currentCount, int totalCount) {
        super(context, 2131886834);

        this.context = context;

        // 设置对话框布局
        setContentView(2131493094);

        initViews();
        // Must follow initViews, because setCount writes to countView.
        setCount(currentCount, totalCount);
    }

    /**
     * 初始化 View
     */
    private void initViews() {
        countView = findViewById(2131297913);

        confirmView = findViewById(2131297667);
        confirmView.setOnClickListener(v -> {
            dismiss();

            onConfirm();
        });

        cancelView = findViewById(2131297669);
        // Unlike confirm, cancel does not dismiss; the subclass decides whether to close.
        cancelView.setOnClickListener(v -> onCancel());
    }

    public void setCount(int currentCount, int totalCount) {
        // The format string takes the current count first and the total second.
        countView.setText(getContext().getResources().getString(2131821390, currentCount, totalCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
