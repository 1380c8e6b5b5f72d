/*
 * Shows a two-option chooser with a caller-supplied title and preselects one option from the
 * stored boolean under the key "paperSize". True picks the first option; false or a missing key
 * picks the second. Tapping either option moves the highlight to it. Confirming passes the current
 * choice to the subclass's onConfirm and then dismisses the dialog; nothing here writes the stored
 * key back.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.KvStore;

public abstract class PaperSizeDialog extends Dialog {

    private final String title;
    private RelativeLayout firstOptionLayout;
    private RelativeLayout secondOptionLayout;
    private TextView titleView;
    private TextView confirmView;
    private boolean firstOptionSelected;

    public PaperSizeDialog(String title, Context context) {
        super(context, R.style.base_dialog);
        // The layout must be set before setupViews, because findViewById finds views only after
        // inflation; doing this in the constructor makes them ready before onCreate.
        setContentView(R.layout.base_paper_size_dialog);
        this.title = title;
        // title is assigned first because setupViews copies it into the title view.
        setupViews();
    }

    private void setupViews() {
        titleView = (TextView) findViewById(R.id.title);
        firstOptionLayout = (RelativeLayout) findViewById(R.id.first_option_layout);
        secondOptionLayout = (RelativeLayout) findViewById(R.id.second_option_layout);
        confirmView = (TextView) findViewById(R.id.confirm);
        titleView.setText(title);

        boolean paperSize = KvStore.getBoolean("paperSize", getContext(), false);
        if (paperSize) {
            selectFirstOption();
        } else {
            selectSecondOption();
        }

        confirmView.setOnClickListener(v -> {
            onConfirm(firstOptionSelected);
            dismiss();
        });
        firstOptionLayout.setOnClickListener(v -> selectFirstOption());
        secondOptionLayout.setOnClickListener(v -> selectSecondOption());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void onConfirm(boolean firstOptionSelected);

    /**
     * The flag and both backgrounds change together, so the highlighted option matches what
     * confirm reports.
     */
    private void selectFirstOption() {
        firstOptionSelected = true;
        firstOptionLayout.setBackgroundResource(R.drawable.paper_size_yellow_shape);
        secondOptionLayout.setBackgroundResource(R.drawable.paper_size_normal_shape);
    }

    private void selectSecondOption() {
        firstOptionSelected = false;
        firstOptionLayout.setBackgroundResource(R.drawable.paper_size_normal_shape);
        secondOptionLayout.setBackgroundResource(R.drawable.paper_size_yellow_shape);
    }
}
