/*
 * Shows the printer tips layout. text_title is supplied by the generated binding, and the back
 * view calls onViewClicked, which only closes the page.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;

/**
 * Static page with tips on using the printer.
 */
public class PrinterTipsActivity extends BaseActivity {

    TextView text_title;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_printer_tips;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.tips);
    }

    @Override
    protected void initView() {
    }

    public void onViewClicked() {
        finish();
    }
}
