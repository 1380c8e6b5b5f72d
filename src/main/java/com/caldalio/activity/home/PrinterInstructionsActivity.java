/*
 * Shows a fixed printer-instructions layout: initData sets its title text and initView makes the
 * back view close the page, so both ids must exist in that layout.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;

/**
 * Static page with the printer's instructions for use.
 */
public class PrinterInstructionsActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_printer_instructions;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.text_title)).setText(R.string.printer_instructions);
    }

    @Override
    protected void initView() {
        findViewById(R.id.back).setOnClickListener(view -> finish());
    }
}
