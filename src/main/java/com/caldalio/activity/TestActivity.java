/*
 * Activity with an empty click handler and no layout, lifecycle or view code.
 */
package com.caldalio.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

}
