// Stand-in for zxinglib's scanner screen (com.skateboard.zxinglib.CaptureActivity), not served by any registry.
// The camera is a device that isn't here: the scanned text comes from the system property "scan.text".
// It returns RESULT_OK with the text under KEY_DATA, or RESULT_CANCELED when there is nothing to scan.
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static final String KEY_DATA = "key_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("scan.text");
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, text));
        }
        finish();
    }
}
