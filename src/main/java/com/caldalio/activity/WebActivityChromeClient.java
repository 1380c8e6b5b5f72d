/*
 * Chrome client that mirrors page load progress into WebActivity's progress bar and received page
 * titles into its title text.
 */
package com.caldalio.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebActivityChromeClient extends WebChromeClient {
    final WebActivity activity;

    WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Skipped when the bar is null, as it is after WebActivity_ViewBinding.unbind clears it.
        if (this.activity.progressbar != null) {
            this.activity.progressbar.setProgress(newProgress);
            // At 100 the bar is hidden (8 is View.GONE); a lower value such as 40 keeps it shown
            // (0 is View.VISIBLE).
            if (newProgress >= 100) {
                this.activity.progressbar.setVisibility(8);
            } else {
                this.activity.progressbar.setVisibility(0);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        this.activity.text_title.setText(title);
    }
}
