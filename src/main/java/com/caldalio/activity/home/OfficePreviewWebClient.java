/*
 * WebViewClient for the preview: once a page finishes loading it calls the activity's
 * createBluetoothFilter, and returning false from shouldOverrideUrlLoading lets the WebView load
 * every link itself.
 */
package com.caldalio.activity.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class OfficePreviewWebClient extends WebViewClient {
    final OfficePreviewActivity activity;

    OfficePreviewWebClient(OfficePreviewActivity
                                   activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.createBluetoothFilter();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
