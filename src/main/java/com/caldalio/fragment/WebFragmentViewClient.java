/*
 * Keeps http and https links inside the WebView and applies WebFrament's settings for each URL
 * before loading it.
 */
package com.caldalio.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebFragmentViewClient extends WebViewClient {
  final WebFrament fragment;

  WebFragmentViewClient(WebFrament fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {

    if (url.startsWith("http:") || url.startsWith("https:")) {
      fragment.configureWebSettings(view.getSettings(), url);
      view.loadUrl(url);
      return false;
    }
    // Returning true cancels navigation to any other scheme without opening anything.
    return true;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
  }
}
