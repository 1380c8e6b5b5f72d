/*
 * A dialog that shows a "current of total" page count built from the page_count string resource
 * with two integer arguments. The constructor sets the layout, binds the views and fills the
 * count. setCount can refresh the text later. The confirm view dismisses the dialog and then calls
 * onConfirm, while the cancel view only calls onCancel.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import com.caldalio.R;

public abstract class PageCountDialog extends Dialog {

    private TextView confirmView;
    private TextView cancelView;
    private TextView countView;
    private Context context;

    public abstract void onConfirm();
    public abstract void onCancel();

    public PageCountDialog(Context context, int currentCount, int totalCount) {
        super(context, R.style.AddLinkDialogTheme);

        this.context = context;

        // 设置对话框布局
        setContentView(R.layout.dialog_page_count);

        initViews();
        setCount(currentCount, totalCount);
    }

    /**
     * 初始化 View
     */
    private void initViews() {
        // The count view must be bound before setCount runs, which the constructor ensures by
        // calling initViews first.
        countView = findViewById(R.id.tv_name);

        confirmView = findViewById(R.id.text_print_cancel);
        confirmView.setOnClickListener(v -> {
            dismiss();

            onConfirm();
        });

        cancelView = findViewById(R.id.text_print_next);
        // This listener does not dismiss, so the dialog stays shown unless onCancel closes it.
        cancelView.setOnClickListener(v -> onCancel());
    }

    /**
     * For example, arguments 3 and 10 are passed in that order as the two format arguments of
     * page_count.
     */
    public void setCount(int currentCount, int totalCount) {
        countView.setText(getContext().getResources().getString(R.string.page_count, currentCount, totalCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
