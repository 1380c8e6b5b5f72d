/*
 * WebViewClient for WebActivity that copies the page's title into text_title when loading
 * finishes.
 */
package com.caldalio.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebActivityViewClient extends WebViewClient {
    final WebActivity activity;

    WebActivityViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.text_title.setText(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false for every URL lets the WebView load each link itself.
        return false;
    }
}
