package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressDialogBase extends Dialog {

    private Context context;
    private TextView titleView;
    private TextView messageView;
    private TextView percentView;
    private ProgressBar progressBar;
    private LinearLayout progressLayout;
    private LinearLayout footerLayout;
    private LinearLayout contentLayout;
    private Button negativeButton;
    private Button positiveButton;

    public ProgressDialogBase(Context context) {
        // Theme, layout and view ids are raw resource ids and must match the resources built with
        // the app.
        super(context, 2131886834);
        this.context = context;
        setContentView(2131493116);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(2131297889);
        messageView = findViewById(2131297981);
        percentView = findViewById(2131297925);
        progressBar = findViewById(2131297421);
        progressLayout = findViewById(2131297294);
        footerLayout = findViewById(2131297293);
        contentLayout = findViewById(2131297292);
        negativeButton = findViewById(2131296445);
        // Dismisses the dialog before calling the subclass hook.
        negativeButton.setOnClickListener(view -> {
            dismiss();
            onNegativeClick();
        });
        positiveButton = findViewById(2131296457);
        positiveButton.setOnClickListener(v -> onPositiveClick());

    }

    public void updateTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String msg) {
        // The message is passed into a format string resource rather than shown as it is.
        messageView.setText(getContext().getResources().getString(2131821382, msg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showProgress() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    public void updateProgress(int progress) {
        // The percent sign is added after formatting, so the string resource must not contain its
        // own.
        percentView.setText(context.getResources().getString(2131821379, progress) + "%");
        progressBar.setProgress(progress);
    }

    public abstract void onNegativeClick();
    public abstract void onPositiveClick();

}
