// Plain stand-in for the test screen of the module com.example.cusexcel (TAbleActivity), which no registry or
// tree has: an empty screen.
package com.example.cusexcel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TAbleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
