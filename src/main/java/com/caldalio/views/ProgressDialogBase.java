/*
 * Base for a dialog that asks for confirmation and can then show progress. The layout is set and
 * its views are bound in the constructor. The cancel button dismisses the dialog before calling
 * onNegativeClick. The confirm button only calls onPositiveClick and leaves the dialog open.
 * showProgress hides the button row and reveals the progress area, which updateProgress then
 * fills.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.caldalio.R;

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
        super(context, R.style.AddLinkDialogTheme);
        this.context = context;
        setContentView(R.layout.dialog_progress);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_content);
        messageView = findViewById(R.id.version_name);
        percentView = findViewById(R.id.tv_pregress);
        progressBar = findViewById(R.id.progress_bar_download);
        progressLayout = findViewById(R.id.ll_update_pregress);
        footerLayout = findViewById(R.id.ll_update_info);
        contentLayout = findViewById(R.id.ll_update_button);
        negativeButton = findViewById(R.id.btn_cancel);
        negativeButton.setOnClickListener(view -> {
            dismiss();
            onNegativeClick();
        });
        positiveButton = findViewById(R.id.btn_sure);
        positiveButton.setOnClickListener(v -> onPositiveClick());

    }

    public void updateTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(String msg) {
        // Formats msg into the progress_message string resource.
        messageView.setText(getContext().getResources().getString(R.string.progress_message, msg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showProgress() {
        // Hiding the buttons while progress shows means neither click handler can run again until
        // they are made visible.
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The same value drives both the label and the bar. For example, 42 sets the bar to 42 and the
     * label to the progress_percent text for 42 followed by a percent sign.
     */
    public void updateProgress(int progress) {
        percentView.setText(context.getResources().getString(R.string.progress_percent, progress) + "%");
        progressBar.setProgress(progress);
    }

    public abstract void onNegativeClick();
    public abstract void onPositiveClick();

}
